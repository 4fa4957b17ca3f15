// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (AndroidX SQLite framework).
package x2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.SqlDatabase;

public final class h_2 implements w2.a_2 {

    private final SQLiteOpenHelper helper;
    private SqlDatabase wrapped;

    public h_2(Context context, String name, E5.b_2 callback) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized SqlDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || !wrapped.isDelegate(db)) {
            wrapped = new SqlDatabase(db);
        }
        return wrapped;
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
