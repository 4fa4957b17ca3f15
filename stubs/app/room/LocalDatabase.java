// Stand-in for androidx.room.RoomDatabase (Room), under another name; room.RoomDatabase does the work.
package app.room;

public abstract class LocalDatabase extends storage.LocalDatabase {

    /** assertNotSuspendingTransaction */
    public void checkThread() {
        assertNotSuspendingTransaction();
    }
}
