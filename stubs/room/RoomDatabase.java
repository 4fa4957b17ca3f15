// Stand-in for androidx.room.RoomDatabase (Room).
package room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import sqlite.SqlDatabase;
import storage.BoundQuery;

public abstract class RoomDatabase extends t2.n_2 {

    public final t2.k_2 invalidationTracker;
    private w2.a_2 openHelper;
    private Executor queryExecutor;
    private Executor transactionExecutor;

    public RoomDatabase() {
        invalidationTracker = c();
        e = invalidationTracker;
    }

    public void init(t2.b_2 config) {
        queryExecutor = config.queryExecutor;
        transactionExecutor = config.transactionExecutor;
        openHelper = d(config);
    }

    public w2.a_2 getOpenHelper() {
        return openHelper;
    }

    public t2.k_2 getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** There are no suspending (coroutine) transactions here, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(BoundQuery query) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query);
    }

    public sqlite.SqlStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        SqlDatabase db = openHelper.getWritableDatabase();
        invalidationTracker.syncTriggers(db);
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SqlDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersionsAsync();
        }
    }

    /** Room.databaseBuilder(context, klass, name): builds the generated klass + "_Impl". */
    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private Executor queryExecutor;
        private Executor transactionExecutor;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> setQueryExecutor(Executor executor) {
            queryExecutor = executor;
            return this;
        }

        public Builder<T> setTransactionExecutor(Executor executor) {
            transactionExecutor = executor;
            return this;
        }

        @SuppressWarnings("unchecked")
        public T build() {
            if (queryExecutor == null) {
                queryExecutor = transactionExecutor != null ? transactionExecutor : Executors.newFixedThreadPool(4);
            }
            if (transactionExecutor == null) {
                transactionExecutor = queryExecutor;
            }
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            db.init(new t2.b_2(context, name, x2.h_2::new, queryExecutor, transactionExecutor));
            return db;
        }
    }
}
