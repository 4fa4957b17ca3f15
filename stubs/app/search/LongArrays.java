// Stand-in for androidx.media3.common.util.Util.binarySearchCeil (Media3).
package app.search;

import java.util.Arrays;

public class LongArrays {
    // binarySearchCeil(array, value, inclusive, stayInBounds = false): index of the first element greater than
    // value (or equal, when inclusive)
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (index + 1 < array.length && array[index + 1] == value) {
            index++;
        }
        if (inclusive) {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            return index;
        }
        return index + 1;
    }
}
