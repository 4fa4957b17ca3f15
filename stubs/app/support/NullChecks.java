// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), another name; checkParameterNotNull =
// checkNotNullParameter.
package app.support;

public class NullChecks extends i6.Intrinsics {
    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(value, name);
    }
}
