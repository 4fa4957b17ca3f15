// Stand-in for androidx.room.RoomDatabase (Room), under another name; room.RoomDatabase does the work.
package storage;

public abstract class LocalDatabase extends store.StoreDatabase {

    public final t2.k_2 tracker = invalidationTracker;

    /** assertNotSuspendingTransaction */
    public void checkNotMainThread() {
        assertNotSuspendingTransaction();
    }

    /** assertNotMainThread */
    public void checkNoTransaction() {
        assertNotMainThread();
    }

    public w2.a_2 openHelper() {
        return getOpenHelper();
    }
}
