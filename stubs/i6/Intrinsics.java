// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime); e = checkNotNullParameter, b = checkNotNull,
// d = checkNotNullExpressionValue, i = throwUninitializedPropertyAccessException (names taken first).
package i6;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Intrinsics {
    public static void checkNotNull(Object value) {
        if (value == null) throw sanitize(new NullPointerException());
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            StackTraceElement caller = sanitize(new Throwable()).getStackTrace()[0];
            throw sanitize(new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name));
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw sanitize(new NullPointerException(expression + " must not be null"));
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw sanitize(new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void e(String name, Object value) {
        checkNotNullParameter(value, name);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void i(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the frames of this class and its other names, as Kotlin does. */
    private static <T extends Throwable> T sanitize(T throwable) {
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (!isOwnFrame(element.getClassName())) kept.add(element);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }

    private static boolean isOwnFrame(String className) {
        try {
            return Intrinsics.class.isAssignableFrom(Class.forName(className, false, Intrinsics.class.getClassLoader()));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
