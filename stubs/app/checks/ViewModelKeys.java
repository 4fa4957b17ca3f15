// Stand-in for androidx.core.util.Preconditions (AndroidX Core).
package app.checks;

public class ViewModelKeys {
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
