// Stand-in for com.google.firebase.database.snapshot.IndexedNode (Firebase Realtime Database), short name;
// app.snapshot.NodeHolder does the work.
package p5;

import app.snapshot.NodeHolder;

public abstract class m_2 {
    /** the node */
    public final NodeHolder.Node Q;

    protected m_2(NodeHolder.Node node) {
        Q = node;
    }
}
