// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (AndroidX SQLite).
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {

    SupportSQLiteDatabase getWritableDatabase();

    /** SupportSQLiteOpenHelper.Factory; it takes the Configuration's context, name and callback (Room's open helper) one by one. */
    interface Factory {
        SupportSQLiteOpenHelper create(Context context, String name, E5.b_2 callback);
    }
}
