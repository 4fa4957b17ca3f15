// Stand-in for com.google.firebase.database.core.ValueEventRegistration (Firebase Realtime Database).
package app.query;

import app.database.SnapshotHolder;
import app.queryspec.QuerySpec;

public class ListenerRegistration {
    public final DatabaseConnection repo;
    public final SnapshotHolder listener;
    public final QuerySpec query;
    public volatile boolean canceled;

    public ListenerRegistration(DatabaseConnection repo, SnapshotHolder listener, QuerySpec query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    /** zombify */
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerRegistration && ((ListenerRegistration) o).listener == listener
                && ((ListenerRegistration) o).query.equals(query);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + query.hashCode();
    }
}
