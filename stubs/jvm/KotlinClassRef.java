// Stand-in for kotlin.reflect.KClass (Kotlin runtime), the name jvm.KotlinClassRef; a ClassReference.
package jvm;

public class KotlinClassRef extends internal.ClassReference {
    public KotlinClassRef(Class<?> jClass) {
        super(jClass);
    }
}
