// Stand-in for kotlin.jvm.internal.Reflection (Kotlin runtime), the name jvm.ClassRefs; of = getOrCreateKotlinClass.
package jvm;

public final class ClassRefs {
    private ClassRefs() {}

    public static jvm.KotlinClassRef of(Class<?> jClass) {
        return new jvm.KotlinClassRef(jClass);
    }
}
