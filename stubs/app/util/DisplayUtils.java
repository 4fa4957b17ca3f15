// Stand-in for an R8 String.valueOf outline over an unboxed enum value (stateName).
package app.util;

public final class DisplayUtils {
    private DisplayUtils() {}

    public static String stateName(int state) {
        return String.valueOf(state);
    }
}
