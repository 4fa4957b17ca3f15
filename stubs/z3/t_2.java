// Stand-in for com.google.android.gms.common.internal.Preconditions (Google Play services basement).
package z3;

public class t_2 {
    /** checkArgument(expression, message) */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
