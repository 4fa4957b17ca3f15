// Stand-in for com.google.firebase.database.collection.LLRBEmptyNode (Firebase Realtime Database collections).
package collections.rbtree;

import java.util.Comparator;

public class EmptyTree implements RbTree {
    public static final EmptyTree INSTANCE = new EmptyTree();

    @Override
    public void accept(NodeVisitor visitor) {
    }

    @Override
    public RbTree copyWith(int color, RedBlackNode left, RedBlackNode right) {
        return this;
    }

    @Override
    public RbTree getRight() {
        return this;
    }

    @Override
    public RbTree getLeft() {
        return this;
    }

    @Override
    public RbTree insert(Object key, Object value, Comparator comparator) {
        return new RedNode(key, value, null, null);
    }

    @Override
    public RbTree delete(Object key, Comparator comparator) {
        return this;
    }

    @Override
    public RbTree min() {
        return this;
    }

    @Override
    public RbTree max() {
        return this;
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public int size() {
        return 0;
    }
}
