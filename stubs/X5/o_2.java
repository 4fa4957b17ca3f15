// Stand-in for kotlin.collections.CollectionsKt (Kotlin runtime), obfuscated name; P = removeLast.
package X5;

import java.util.List;
import java.util.NoSuchElementException;

public final class o_2 {
    private o_2() {}

    public static Object P(List<?> list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.remove(list.size() - 1);
    }
}
