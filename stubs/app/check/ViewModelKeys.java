// Stand-in for androidx.core.util.Preconditions (AndroidX Core); = app.checks.ViewModelKeys, ensure = checkState.
package app.check;

public final class ViewModelKeys extends app.checks.ViewModelKeys {
    public static void ensure(String message, boolean expression) {
        checkState(message, expression);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
