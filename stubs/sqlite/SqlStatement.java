// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite; FrameworkSQLiteStatement over SQLiteStatement).
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement implements Connection, x2.j_2 {

    private final SQLiteStatement delegate;

    public SqlStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void i(int index, long value) {
        bindLong(index, value);
    }

    @Override
    public void m(int index) {
        bindNull(index);
    }

    @Override
    public void h(int index, String value) {
        bindString(index, value);
    }

    public void execute() {
        delegate.execute();
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }

    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }
}
