// Stand-in for androidx.media3.common.util.Assertions (Media3).
package checks;

public class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
