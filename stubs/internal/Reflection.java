// Stand-in for kotlin.jvm.internal.Reflection (Kotlin runtime), the name internal.Reflection; getOrCreateKotlinClass = getOrCreateKotlinClass.
package internal;

public final class Reflection {
    private Reflection() {}

    public static internal.KClass getOrCreateKotlinClass(Class<?> jClass) {
        return new internal.KClass(jClass);
    }
}
