// Stand-in for com.google.common.collect.ImmutableList (Guava) as copyOf returns it.
package app.collect;

import java.util.Collection;

public class FrozenList extends ItemList {
    public FrozenList(Object[] elements) {
        super(elements);
    }

    public static FrozenList copyOf(Collection elements) {
        // Null elements are kept here, unlike Guava's copyOf, which throws NullPointerException.
        return elements instanceof FrozenList ? (FrozenList) elements : new FrozenList(elements.toArray());
    }
}
