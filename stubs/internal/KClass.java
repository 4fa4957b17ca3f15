// Stand-in for kotlin.reflect.KClass (Kotlin runtime), the name internal.KClass; a ClassReference.
package internal;

public class KClass extends internal.ClassReference {
    public KClass(Class<?> jClass) {
        super(jClass);
    }
}
