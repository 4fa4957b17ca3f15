/*
 * Orders objects by their own compareTo; a non-Comparable first argument throws
 * ClassCastException.
 */
package collections.rbtree;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Comparable) o1).compareTo(o2);
    }
}
