// Stand-in for com.google.firebase.database.collection.ImmutableSortedMapIterator (Firebase Realtime Database
// collections): in-order (or reverse) walk giving Map.Entry values.
package collections.rbtree;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class TreeIterator implements Iterator<Map.Entry> {
    private final ArrayDeque<RbTree> stack = new ArrayDeque<>();
    private final boolean reverse;

    /**
     * The comparator is unused and the walk always starts at the first (or last) entry; the
     * library's iterator can start at a given key.
     */
    public TreeIterator(RbTree root, Comparator comparator, boolean reverse) {
        this.reverse = reverse;
        descend(root);
    }

    private void descend(RbTree node) {
        while (!node.isEmpty()) {
            stack.push(node);
            node = reverse ? node.getRight() : node.getLeft();
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Map.Entry next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        RbTree node = stack.pop();
        descend(reverse ? node.getLeft() : node.getRight());
        return new AbstractMap.SimpleImmutableEntry(node.getKey(), node.getValue());
    }
}
