// Stand-in for com.google.firebase.database.collection.LLRBNode (Firebase Realtime Database collections).
package collections.rbtree;

import java.util.Comparator;

public interface RbTree {
    void accept(NodeVisitor visitor);

    RbTree copyWith(int color, RedBlackNode left, RedBlackNode right);

    RbTree getRight();

    RbTree getLeft();

    RbTree insert(Object key, Object value, Comparator comparator);

    RbTree delete(Object key, Comparator comparator);

    RbTree min();

    RbTree max();

    Object getKey();

    Object getValue();

    boolean isEmpty();

    boolean isRed();

    int size();
}
