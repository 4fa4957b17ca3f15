// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database), short name;
// app.database.DatabaseReference does the work.
package c5;

import app.database.SnapshotHolder;
import remote.CompletionCallback;

public class d_2 extends app.database.DatabaseReference {
    /** the path */
    public final h5.f S_3;

    public d_2(f database, String path, app.queryspec.QueryParams params) {
        super(database, path, params);
        S_3 = (h5.f) this.path;
    }

    @Override
    public d_2 child(String childPath) {
        return (d_2) super.child(childPath);
    }

    @Override
    public d_2 push() {
        return (d_2) super.push();
    }

    /** child */
    public d_2 S(String childPath) {
        return child(childPath);
    }

    /** push */
    public d_2 U() {
        return push();
    }

    /** getKey */
    public String T() {
        return getKey();
    }

    /** setValueInternal(value, priority, listener); priorities are not kept. */
    public P3.TaskResultImpl V(Object value, Object priority, Object listener) {
        return setValue(value, (CompletionCallback) listener);
    }

    /** addListenerForSingleValueEvent */
    public void p(SnapshotHolder listener) {
        addListenerForSingleValueEvent(listener);
    }
}
