// Stand-in for kotlin.reflect.KClass (Kotlin runtime), the name reflect.ClassRef; a ClassReference.
package reflect;

public class ClassRef extends internal.ClassReference {
    public ClassRef(Class<?> jClass) {
        super(jClass);
    }
}
