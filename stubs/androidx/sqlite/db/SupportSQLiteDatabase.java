// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (AndroidX SQLite).
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {

    boolean isWriteAheadLoggingEnabled();

    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    void execSQL(String sql);

    SupportSQLiteStatement compileStatement(String sql);

    Cursor query(String query);

    Cursor query(SupportSQLiteQuery query);
}
