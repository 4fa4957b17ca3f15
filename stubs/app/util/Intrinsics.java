// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), another name; checkNotNull(expression, value)
// = checkNotNullExpressionValue.
package app.util;

public class Intrinsics extends i6.Intrinsics {
    public static void checkNotNull(String expression, Object value) {
        checkNotNullExpressionValue(value, expression);
    }
}
