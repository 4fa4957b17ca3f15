/*
 * Lookups descend from the root by comparator, going left on negative results and right on
 * positive ones. Updates call the node's recursive insert or delete, recolor the new root black,
 * and wrap it in a fresh map that keeps the same comparator. Size, iteration, traversal and
 * min/max are handed to the tree.
 */
package collections.rbtree;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Sorted map backed by an immutable red-black tree; put and remove return a new map.
 */
public final class PersistentTreeMap extends PersistentMap {

    public final RbTree root;
    public final Comparator comparator;

    public PersistentTreeMap(RbTree root, Comparator comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    @Override
    public final PersistentMap put(Object key, Object value) {
        // Color 2 is black, because newNode builds a black node for any color other than 1; this
        // keeps the root black even if insert's balancing left it red.
        var insertedTree = ((RedBlackNode) root.insert(key, value, comparator)).newNode(2, null, null);
        return new PersistentTreeMap(insertedTree, comparator);
    }

    @Override
    public final PersistentMap remove(Object key) {
        // delete is only reached for keys that are present; a missing key returns this same map
        // without rebuilding any nodes.
        var isPresent = containsKey(key);
        if (!isPresent) {
            return this;
        }

        var deletedTree = root.delete(key, comparator).copyWith(2, null, null);
        return new PersistentTreeMap(deletedTree, comparator);
    }

    public final RbTree findNode(Object key) {
        var node = root;
        while (!node.isEmpty()) {
            var compared = comparator.compare(key, node.getKey());
            if (compared < 0) node = node.getLeft();
            else if (compared == 0) return node;
            else node = node.getRight();
        }
        // A miss yields null rather than an empty tree, and containsKey and get rely on that.
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return root.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new TreeIterator(root, comparator, false);
    }

    @Override
    public final Iterator descendingIterator() {
        return new TreeIterator(root, comparator, true);
    }

    @Override
    public final boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    @Override
    public final int size() {
        return root.size();
    }

    @Override
    public final Object get(Object key) {
        var res = findNode(key);
        // A missing key and a stored null value both give null here.
        return res == null ? null : res.getValue();
    }

    @Override
    public final Comparator comparator() {
        return comparator;
    }

    @Override
    public final Object maxKey() {
        return root.max().getKey();
    }

    @Override
    public final Object minKey() {
        return root.min().getKey();
    }

    /**
     * Finds the greatest key below a present key: the maximum of its left subtree if there is one,
     * otherwise the last node where the search went right. With keys 10, 20, 30 and root 20,
     * lowerKey(30) records 20 as pred, then finds 30 with an empty left and returns 20. The
     * smallest key yields null.
     */
    @Override
    public final Object lowerKey(Object key) {
        //Search for key and get its predecessor
        var node = root;
        RbTree pred = null;
        while (!node.isEmpty()) {
            var compared = comparator.compare(key, node.getKey());
            if (compared == 0) {
                if (!node.getLeft().isEmpty()) {
                    //Search for last node of left subtree
                    var n = node.getLeft();
                    while (!n.getRight().isEmpty())
                        n = n.getRight();
                    return n.getKey();
                }
                return pred == null ? null : pred.getKey();
            }
            if (compared < 0) node = node.getLeft();
            else {
                pred = node;
                node = node.getRight();
            }
        }
        throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
    }

    @Override
    public final void traverse(NodeVisitor visitor) {
        root.accept(visitor);
    }
}
