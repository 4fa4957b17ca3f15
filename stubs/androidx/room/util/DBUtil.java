// Stand-in for androidx.room.util.DBUtil (Room): query only, in the form the app calls it (no copy of the
// cursor, no CancellationSignal).
package androidx.room.util;

import android.database.Cursor;

public final class DBUtil {

    /** Runs the bound query on the database. */
    public static Cursor query(androidx.room.RoomDatabase database, androidx.room.RoomSQLiteQuery query) {
        return database.query(query);
    }
}
