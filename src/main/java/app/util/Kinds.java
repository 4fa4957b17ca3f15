/*
 * Builds the run of int kind codes that starts at one, for callers that iterate over every coded
 * kind.
 */
package app.util;

/** The values of the app's small int-coded kinds (e.g. a symbol's files: 1 audio, 2 image). */
public final class Kinds {

    /** The kinds 1 to count: upTo(2) gives {1, 2}. */
    public static int[] upTo(int count) {
        // A count of 0 gives an empty array, and a negative count makes the array constructor
        // throw.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
