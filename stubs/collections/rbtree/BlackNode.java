// Stand-in for com.google.firebase.database.collection.LLRBBlackValueNode (Firebase Realtime Database collections).
package collections.rbtree;

public class BlackNode extends RedBlackNode {
    public BlackNode(Object key, Object value, RbTree left, RbTree right) {
        super(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public int color() {
        return 2;
    }

    @Override
    public int size() {
        return left.size() + 1 + right.size();
    }

    @Override
    public RedBlackNode create(Object key, Object value, RbTree left, RbTree right) {
        // Value follows key here: a null key keeps both, while the library checks each alone.
        return new BlackNode(key == null ? this.key : key, key == null ? this.value : value,
                left == null ? this.left : left, right == null ? this.right : right);
    }
}
