// Stand-in for kotlin.jvm.internal.Reflection (Kotlin runtime), the name runtime.Reflection; getOrCreateKotlinClass = getOrCreateKotlinClass.
package runtime;

public final class Reflection {
    private Reflection() {}

    public static runtime.KClass getOrCreateKotlinClass(Class<?> jClass) {
        return new runtime.KClass(jClass);
    }
}
