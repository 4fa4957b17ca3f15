// Stand-in for kotlin.jvm.internal.Reflection (Kotlin runtime), the name reflect.ClassRefs; of = getOrCreateKotlinClass.
package reflect;

public final class ClassRefs {
    private ClassRefs() {}

    public static reflect.ClassRef of(Class<?> jClass) {
        return new reflect.ClassRef(jClass);
    }
}
