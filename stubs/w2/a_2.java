// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (AndroidX SQLite).
package w2;

import android.content.Context;

import sqlite.SqlDatabase;

public interface a_2 {

    SqlDatabase getWritableDatabase();

    default SqlDatabase writableDatabase() {
        return getWritableDatabase();
    }

    /** SupportSQLiteOpenHelper.Factory */
    interface Factory {
        a_2 create(Context context, String name, E5.b_2 callback);
    }
}
