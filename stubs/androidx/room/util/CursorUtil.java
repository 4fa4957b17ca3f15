// Stand-in for androidx.room.util.CursorUtil (Room): getColumnIndexOrThrow only.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {

    /** The index of the named column; throws when the cursor has no such column. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // There is no retry with the name in backticks, as Room does.
        return cursor.getColumnIndexOrThrow(name);
    }
}
