// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Google DataTransport):
// the events tables in a local SQLite database.
package p3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public class j_2 {
    public final a_2 T;
    private final SQLiteDatabase db;

    public j_2(SQLiteDatabase db, a_2 config) {
        this.db = db;
        this.T = config;
    }

    /** getDb */
    public SQLiteDatabase a() {
        return db;
    }

    /** "(id1,id2,...)" */
    public static String u(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** loadEvents(db, context, limit): the context's events without their metadata. */
    public ArrayList<b_2> o(SQLiteDatabase db, i3.i context, int limit) {
        ArrayList<b_2> out = new ArrayList<>();
        // This reads every row, whatever its context, and gives each an empty event.
        // DataTransport's store loads only the context's events, with their fields.
        try (Cursor c = db.query("events", new String[]{"_id"}, null, null, null, null, "_id", String.valueOf(limit))) {
            while (c.moveToNext()) {
                out.add(new b_2(c.getLong(0), context, new i3.h_2()));
            }
        }
        return out;
    }

    /** recordLogEventDropped(count, reason, logSource) */
    public void s(long count, l3.c_2 reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        // This always inserts a new row. DataTransport instead adds count to an existing row with
        // the same source and reason.
        db.insert("log_event_dropped", null, values);
    }
}
