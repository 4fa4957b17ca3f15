// Stand-in for com.google.common.collect.ImmutableList (Guava), obfuscated name y4.G_2.
package y4;

import java.util.Arrays;
import java.util.Collections;

public class G_2 extends app.collect.ItemList {
    public static final E_2 R = new E_2(Collections.emptyList().listIterator());   // empty iterator

    public G_2(Object[] elements) {
        super(elements);
    }

    // asImmutableList(elements, length)
    public static Y_2 z(int length, Object[] elements) {
        // This stub always copies the array, but Guava reuses it when length equals its size.
        return new Y_2(Arrays.copyOf(elements, length));
    }

    @Override
    public E_2 listIterator(int index) {
        return new E_2(super.listIterator(index));
    }
}
