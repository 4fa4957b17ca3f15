// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (AndroidX SQLite; FrameworkSQLiteDatabase over SQLiteDatabase).
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;

public final class SupportSQLiteDatabase {

    private final SQLiteDatabase delegate;

    public SupportSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public boolean isDelegate(SQLiteDatabase db) {
        return delegate == db;
    }

    public boolean isWriteAheadLoggingEnabled() {
        return delegate.isWriteAheadLoggingEnabled();
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(delegate.compileStatement(sql));
    }

    public Cursor query(String sql) {
        return delegate.rawQuery(sql, null);
    }

    /** Runs the query with its arguments bound by type (a null stays SQL NULL). */
    public Cursor query(RoomSQLiteQuery query) {
        return delegate.rawQueryWithFactory((db, driver, table, q) -> {
            query.bindTo(q);
            return new SQLiteCursor(driver, table, q);
        }, query.getSql(), new String[0], null);
    }
}
