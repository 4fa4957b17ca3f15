package t;

/** The values of the app's small int-coded kinds (e.g. a symbol's files: 1 audio, 2 image). */
public final class s_2 {

    /** The kinds 1 to count: l(2) gives {1, 2}. */
    public static int[] l(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
