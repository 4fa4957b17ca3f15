// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), another name; requireParameter =
// checkNotNullParameter, requireValue = checkNotNullExpressionValue.
package app.lang;

public class NullChecks extends i6.Intrinsics {
    public static void requireParameter(String name, Object value) {
        checkNotNullParameter(value, name);
    }

    public static void requireValue(String expression, Object value) {
        checkNotNullExpressionValue(value, expression);
    }
}
