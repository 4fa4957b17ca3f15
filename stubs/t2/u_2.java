// Stand-in for androidx.room.SharedSQLiteStatement (Room): one compiled statement that callers share, one at a time.
package t2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import room.RoomDatabase;
import sqlite.SqlStatement;

public abstract class u_2 {

    public final RoomDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final Lazy<SqlStatement> cachedStatement = LazyKt.lazy(this::createStatement);

    public u_2(n_2 database) {
        this.database = (RoomDatabase) database;
    }

    /** createQuery */
    public abstract String b();

    public SqlStatement createStatement() {
        return database.compileStatement(b());
    }

    public SqlStatement acquire() {
        database.assertNotMainThread();
        return lock.compareAndSet(false, true) ? cachedStatement.getValue() : createStatement();
    }

    public void release(SqlStatement statement) {
        if (cachedStatement.isInitialized() && statement == cachedStatement.getValue()) {
            lock.set(false);
        }
    }
}
