// Stand-in for com.google.firebase.database.snapshot.NamedNode (Firebase Realtime Database).
package app.snapshot;

import p5.PathComponent;

public class ChildEntry {
    public final PathComponent key;
    public final NodeHolder.Node node;

    public ChildEntry(PathComponent key, NodeHolder.Node node) {
        this.key = key;
        this.node = node;
    }
}
