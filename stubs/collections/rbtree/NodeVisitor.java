// Stand-in for com.google.firebase.database.collection.LLRBNode.NodeVisitor (Firebase Realtime Database collections).
package collections.rbtree;

public interface NodeVisitor {
    void visit(Object key, Object value);
}
