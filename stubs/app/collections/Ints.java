// Stand-in for kotlin.collections.CollectionsKt.toIntArray (Kotlin runtime).
package app.collections;

import java.util.Collection;

public final class Ints {
    private Ints() {}

    public static int[] toArray(Collection<? extends Number> collection) {
        int[] result = new int[collection.size()];
        int index = 0;
        for (Number number : collection) result[index++] = number.intValue();
        return result;
    }
}
