// Stand-in for androidx.room.RoomDatabase (Room), under another name; room.RoomDatabase does the work.
package app.room;

/** The last name in the chain: an app database class extends this one to be every RoomDatabase name at once. */
public abstract class Database extends LocalDatabase {

    /** assertNotSuspendingTransaction */
    public void beforeQuery() {
        assertNotSuspendingTransaction();
    }
}
