// Stand-in for com.google.common.collect.ImmutableList (Guava).
package app.collect;

import java.util.AbstractList;

public class ItemList extends AbstractList {
    private final Object[] elements;

    /**
     * The array is kept without copying and may hold nulls, whereas Guava's ImmutableList rejects
     * null elements.
     */
    public ItemList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
