// Stand-in for androidx.room.SharedSQLiteStatement (Room): one compiled statement that callers share, one at a time.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedSQLiteStatement {

    public final RoomDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final Lazy<SupportSQLiteStatement> cachedStatement = LazyKt.lazy(this::createNewStatement);

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement createNewStatement() {
        return database.compileStatement(createQuery());
    }

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        return lock.compareAndSet(false, true) ? cachedStatement.getValue() : createNewStatement();
    }

    public void release(SupportSQLiteStatement statement) {
        if (cachedStatement.isInitialized() && statement == cachedStatement.getValue()) {
            lock.set(false);
        }
    }
}
