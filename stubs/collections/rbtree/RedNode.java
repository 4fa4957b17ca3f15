// Stand-in for com.google.firebase.database.collection.LLRBRedValueNode (Firebase Realtime Database collections).
package collections.rbtree;

public class RedNode extends RedBlackNode {
    public RedNode(Object key, Object value, RbTree left, RbTree right) {
        super(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return true;
    }

    @Override
    public int color() {
        return 1;
    }

    @Override
    public int size() {
        return left.size() + 1 + right.size();
    }

    @Override
    public RedBlackNode create(Object key, Object value, RbTree left, RbTree right) {
        // Value follows key here: a null key keeps both, while the library checks each alone.
        return new RedNode(key == null ? this.key : key, key == null ? this.value : value,
                left == null ? this.left : left, right == null ? this.right : right);
    }
}
