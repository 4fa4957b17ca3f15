/*
 * Performs one Room write on the calling thread inside a transaction that it opens itself. It
 * reaches the DAO holder through the repository's database, syncs invalidation triggers before
 * beginning, and ends the transaction in a finally block on every path.
 * SymbolRepository.refreshState queues it on MoreDatabase.databaseExecutor with kind 0. Because of
 * the main-thread assertions, it must not run on the UI thread.
 */
package app.camera;

import eu.dalvifen.hockey.MoreDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one write to the UserSymbol tables through the DAO. Kind 0 binds the payload into the
 * insertion adapter's statement and executes it. Any other kind deletes the payload through the DAO's
 * deletion adapter.
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final SymbolRepository repository;
    public final SymbolEntry payload;

    public DatabaseTask(SymbolRepository repo, SymbolEntry s, int kind) {
        this.kind = kind;
        repository = repo;
        payload = s;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            SymbolEntry symbol = payload;

            // n() returns the holder of the Room database and both adapters; each branch fetches
            // it again rather than sharing it.
            HttpRequest entity = ((MoreDatabase) repository.database).n();

            RoomDatabase database = (RoomDatabase) entity.roomDatabase;
            // These checks throw before any statement is touched if the call comes from the main
            // thread or from inside a suspending transaction.
            database.assertNotSuspendingTransaction();
            database.assertNotMainThread();
            database.assertNotMainThread();
            SupportSQLiteDatabase transaction = database.getOpenHelper().getWritableDatabase();
            // Triggers are synced before the transaction begins so the invalidation tracker
            // records this write, which refreshes LiveData built on UserSymbol.
            database.invalidationTracker.syncTriggers(transaction);
            // With write-ahead logging, a non-exclusive transaction lets readers continue during
            // the write; otherwise an ordinary exclusive transaction is used.
            boolean ok = transaction.isWriteAheadLoggingEnabled();
            if (ok) {
                transaction.beginTransactionNonExclusive();
            } else {
                transaction.beginTransaction();
            }
            try {
                EntityInsertionAdapter adapter = (EntityInsertionAdapter) entity.insertionAdapter;
                adapter.database.assertNotMainThread();

                SupportSQLiteStatement statement;

                // The adapter keeps one cached statement guarded by lock. The caller that flips
                // lock from false to true reuses it, and a concurrent caller gets a fresh
                // statement, so two callers never share bindings.
                if (adapter.lock.compareAndSet( false, true)) {
                    statement = adapter.cachedStatement.getValue();
                } else {
                    statement = adapter.createNewStatement();
                }

                try {
                    adapter.bind(statement, symbol);
                    statement.execute();
                } finally {
                    // Runs whether bind or execute succeeded or threw, so the statement is always
                    // handed back to the adapter.
                    adapter.release(statement);
                }

                // Success is marked only after execute returns, so a throwing bind or execute
                // leaves the transaction unmarked and endTransaction rolls it back.
                database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
            } finally {
                // Commits when the transaction was marked successful and rolls back otherwise.
                database.endTransaction();
            }
            break;
        }
        default:
            SymbolEntry symbol = payload;

            HttpRequest entity = ((MoreDatabase) repository.database).n();

            RoomDatabase database = (RoomDatabase) entity.roomDatabase;
            database.assertNotSuspendingTransaction();
            database.assertNotMainThread();
            database.assertNotMainThread();
            SupportSQLiteDatabase transaction = database.getOpenHelper().getWritableDatabase();
            database.invalidationTracker.syncTriggers(transaction);
            boolean ok = transaction.isWriteAheadLoggingEnabled();
            if (ok) {
                transaction.beginTransactionNonExclusive();
            } else {
                transaction.beginTransaction();
            }
            try {
                EntityDeletionOrUpdateAdapter deletionAdapter = (EntityDeletionOrUpdateAdapter) entity.deletionAdapter;

                // handle binds the entity's key and runs the delete inside the transaction opened
                // above.
                deletionAdapter.handle(symbol);
                database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            break;
        }
    }
}
