// Stand-in for androidx.room.RoomDatabase (Room).
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {

    public final InvalidationTracker invalidationTracker;
    private SupportSQLiteOpenHelper openHelper;
    private Executor queryExecutor;
    private Executor transactionExecutor;

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    public void init(DatabaseConfiguration config) {
        queryExecutor = config.queryExecutor;
        transactionExecutor = config.transactionExecutor;
        openHelper = createOpenHelper(config);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public void assertNotMainThread() {
        // The check always runs here; Room skips it when the builder had allowMainThreadQueries,
        // which this stub's Builder does not offer.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** There are no suspending (coroutine) transactions here, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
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
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersionsAsync();
        }
    }

    /** What Room.databaseBuilder(context, klass, name) gives: build() makes the generated klass + "_Impl". */
    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private Executor queryExecutor;
        private Executor transactionExecutor;

        Builder(Context context, Class<T> klass, String name) {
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
                // Each built database gets a new pool of four threads; by default, Room uses the
                // shared IO executor of its architecture task executor.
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
            db.init(new DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelper::new, queryExecutor, transactionExecutor));
            return db;
        }
    }
}
