// Stand-in for kotlin.reflect.KClass (Kotlin runtime), the name runtime.KClass; a ClassReference.
package runtime;

public class KClass extends internal.ClassReference {
    public KClass(Class<?> jClass) {
        super(jClass);
    }
}
