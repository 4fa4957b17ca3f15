// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (AndroidX SQLite framework): a SupportSQLiteStatement over SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Unlike AndroidX, there is no simpleQueryForLong or simpleQueryForString.
 */
public final class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {

    private final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }
}
