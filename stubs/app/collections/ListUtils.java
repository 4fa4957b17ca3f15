// Stand-in for kotlin.collections.CollectionsKt.toMutableList (Kotlin runtime).
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    private ListUtils() {}

    public static <T> ArrayList<T> toList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
