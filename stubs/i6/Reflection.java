// Stand-in for kotlin.jvm.internal.Reflection (Kotlin runtime); a = getOrCreateKotlinClass.
package i6;

public class Reflection {
    public static d_2 a(Class<?> jClass) {
        return new d_2(jClass);
    }
}
