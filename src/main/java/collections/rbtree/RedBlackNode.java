/*
 * Node of a left-leaning red-black tree. insert and delete recurse along the search path, rebuild
 * each visited node through create, and call balance on it as the recursion unwinds, so the
 * fix-ups run bottom-up. The rotation and color helpers return rebuilt nodes through newNode and
 * copyWith. Null children become EmptyTree.INSTANCE, so the code tests isEmpty instead of null.
 */
package collections.rbtree;

import java.util.Comparator;

public abstract class RedBlackNode implements RbTree {
    public final Object key;
    public final Object value;
    public RbTree left;
    public final RbTree right;


    public RedBlackNode(Object key, Object value, RbTree left, RbTree right) {
        this.key = key;
        this.value = value;
        this.left = (left == null) ? EmptyTree.INSTANCE : left;
        this.right = (right == null) ? EmptyTree.INSTANCE : right;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        // In-order walk, so the visitor gets entries in ascending comparator order.
        left.accept(visitor);
        visitor.visit(key, value);
        right.accept(visitor);
    }

    // Return a copy of this node with the given color and, where not null, the given children.
    @Override
    public final RbTree copyWith(int color, RedBlackNode left, RedBlackNode right) {
        return newNode(color, left, right);
    }

    @Override
    public final RbTree getRight() {
        return right;
    }

    @Override
    public final RbTree getLeft() {
        return left;
    }

    @Override
    public final RbTree insert(Object key, Object value, Comparator comparator) {
        int compare = comparator.compare(key, this.key);
        // A smaller key recurses left, a larger one right, and an equal key replaces this entry's
        // key and value.
        RedBlackNode tmp =
                (compare < 0) ? create(null, null, left.insert(key, value, comparator), null) :
                        (compare == 0) ? create(key, value, null, null) :
                                create(null, null, null, right.insert(key, value, comparator));
        return tmp.balance();
    }

    @Override
    public final RbTree delete(Object key, Comparator comparator) {
        var tmp = this;
        if (comparator.compare(key, tmp.key) < 0) {
            // A black left child whose own left is black is a 2-node; moveRedLeft first lends it a
            // red link, so the recursion never deletes from a 2-node.
            if (!tmp.left.isEmpty() && !tmp.left.isRed() && !((RedBlackNode) tmp.left).left.isRed())
                tmp = moveRedLeft();
            tmp = tmp.create(null, null, tmp.left.delete(key, comparator), null);
        } else {
            if (tmp.left.isRed()) tmp = rotateRight();
            RbTree staircaseNode = tmp.right;
            if (!staircaseNode.isEmpty() && !staircaseNode.isRed() && !((RedBlackNode) staircaseNode).left.isRed()) {
                // Move a red link to the right side
                tmp = tmp.flipColors();
                if (tmp.left.getLeft().isRed()) {
                    tmp = tmp.rotateRight().flipColors();
                }
            }
            if (comparator.compare(key, tmp.key) == 0) {
                staircaseNode = tmp.right;
                // With the red left link rotated away, a matched node with an empty right has no
                // children, so the subtree becomes empty.
                if (staircaseNode.isEmpty())
                    return EmptyTree.INSTANCE;
                else {
                    // Replace with successor
                    RbTree successor = staircaseNode.min();
                    // The right subtree's minimum, its in-order successor, takes over this node's
                    // key and value, and removeMin drops it from below.
                    tmp = ((RedBlackNode) tmp).create(successor.getKey(), successor.getValue(), null, ((RedBlackNode) staircaseNode).removeMin());
                }
            } else {
                tmp = tmp.create(null, null, null, tmp.right.delete(key, comparator));
            }
        }
        return tmp.balance();
    }

    @Override
    public final RbTree min() {
        return left.isEmpty() ? this : left.min();
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final RbTree max() {
        return right.isEmpty() ? this : right.max();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public abstract int color();

    public void setLeft(RedBlackNode left) {
        this.left = left;
    }

    /**
     * Inverts the colors of this node and both children. A black node with two red children
     * becomes red with black children, splitting a 4-node upward; the reverse joins them.
     */
    public final RedBlackNode flipColors() {
        var left = this.left.copyWith(this.left.isRed() ? 2 : 1, null, null);
        var right = this.right.copyWith(this.right.isRed() ? 2 : 1, null, null);
        return newNode(this.isRed() ? 2 : 1, left, right);
    }

    // Color 1 builds a red node, any other value a black one.
    public final RedBlackNode newNode(int color, RbTree left, RbTree right) {
        if (left == null) left = this.left;
        if (right == null) right = this.right;
        var key = this.key;
        var value = this.value;
        if (color == 1)
            return new RedNode(key, value, left, right);
        else
            return new BlackNode(key, value, left, right);
    }

    /**
     * Three checks in order, each on the previous result. A red right link with a black left is
     * rotated left: the right child takes this color and this node becomes its red left child. Two
     * left reds in a row are rotated right. Two red children are flipped.
     */
    public final RedBlackNode balance() {
        var tmp = this;
        if (tmp.right.isRed() && !tmp.left.isRed()) {
            RedBlackNode newLeft = tmp.newNode(1, null, ((RedBlackNode) tmp.right).left);
            tmp = (RedBlackNode) tmp.right.copyWith(tmp.color(), newLeft, null);
        }
        if (tmp.left.isRed() && ((RedBlackNode) tmp.left).left.isRed()) {
            tmp = tmp.rotateRight();
        }
        if (tmp.left.isRed() && tmp.right.isRed()) {
            tmp = tmp.flipColors();
        }
        return tmp;
    }

    /**
     * After the flip, a red left child of the right sibling means a key can be borrowed from it:
     * rotate the right child right, rotate this node left, then flip back.
     */
    public final RedBlackNode moveRedLeft() {
        var tmp = flipColors();
        if (tmp.right.getLeft().isRed()) {
            tmp = tmp.create(null, null, null, ((RedBlackNode) tmp.right).rotateRight());
            var staircaseNode = tmp.right;
            var newLeft = tmp.newNode(1, null, ((RedBlackNode) staircaseNode).left);
            tmp = (RedBlackNode) staircaseNode.copyWith(tmp.color(), newLeft, null);
            tmp = tmp.flipColors();
        }
        return tmp;
    }

    public final RbTree removeMin() {
        if (left.isEmpty()) {
            // A node with an empty left is the minimum; in a left-leaning tree it then has no
            // right subtree either, so EmptyTree replaces it.
            return EmptyTree.INSTANCE;
        }
        var tmp = this;
        if (!tmp.left.isRed() && !tmp.left.getLeft().isRed()) {
            tmp = tmp.moveRedLeft();
        }
        tmp = tmp.create(null, null, ((RedBlackNode) tmp.left).removeMin(), null);
        return tmp.balance();
    }

    public abstract RedBlackNode create(Object key, Object value, RbTree left, RbTree right);

    /**
     * For node 20 whose left child 10 has right 15, the result is 10 with 20's color, and a red 20
     * on its right holding 15 as its left.
     */
    public final RedBlackNode rotateRight() {
        var x = (RedBlackNode) left;
        var newRight = newNode(1, x.right, null);
        return (RedBlackNode) left.copyWith(this.color(), null, newRight);
    }
}
