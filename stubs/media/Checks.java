// Stand-in for androidx.media3.common.util.Assertions (Media3), under the name media.Checks.
package media;

public class Checks extends checks.StateChecks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
