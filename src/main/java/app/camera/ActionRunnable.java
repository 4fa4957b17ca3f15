/*
 * Runs one write on the favourites database off the main thread, and kind chooses which write: 0
 * inserts the target entity, 1 passes it to the adapter in the DAO's permissions field, and any
 * other kind passes it to the adapter in its request field. Each branch takes the RoomDatabase
 * held by the view model's DAO and checks that it is not on the main thread or inside a suspending
 * transaction. It then wraps the single statement in a transaction that commits only if the
 * statement returns normally.
 */
package app.camera;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final FavViewModel viewModel;
    /**
     * Entity that every branch writes, fixed at construction.
     */
    public final FavEntity target;

    public ActionRunnable(FavViewModel favViewModel, FavEntity entity, int i) {
        kind = i;

        viewModel = favViewModel;
        target = entity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FavEntity entity = target;
                PermissionHelper dao = viewModel.favDao;
                RoomDatabase database = (RoomDatabase) dao.activity;
                database.assertNotSuspendingTransaction();
                database.assertNotMainThread();
                database.assertNotMainThread();
                SupportSQLiteDatabase writable = database.getOpenHelper().getWritableDatabase();
                // Brings the invalidation tracker's triggers up to date on this connection before
                // the write, so the change is recorded for observers of the table.
                database.invalidationTracker.syncTriggers(writable);
                // With write-ahead logging, a non-exclusive transaction lets readers go on while
                // this write runs; otherwise a normal transaction is opened.
                if (writable.isWriteAheadLoggingEnabled()) {
                    writable.beginTransactionNonExclusive();
                } else {
                    writable.beginTransaction();
                }
                try {
                    EntityInsertionAdapter adapter = (EntityInsertionAdapter) dao.context;
                    adapter.database.assertNotMainThread();
                    SupportSQLiteStatement statement;
                    // Reuse the cached statement when it is free, otherwise create a new one
                    if (adapter.lock.compareAndSet(false, true)) {
                        statement = adapter.cachedStatement.getValue();
                    } else {
                        statement = adapter.createNewStatement();
                    }
                    // The statement is handed back to the adapter in finally, so a failing bind or
                    // insert still releases it.
                    try {
                        adapter.bind(statement, entity);
                        statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    // Success is marked only after the insert returned; if bind or insert throws,
                    // this is skipped and endTransaction rolls the write back.
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    // Ends the transaction on every path, so the connection is never left inside
                    // it.
                    database.endTransaction();
                }
                break;
            }
            case 1: {
                FavEntity entity = target;
                PermissionHelper dao = viewModel.favDao;
                RoomDatabase database = (RoomDatabase) dao.activity;
                database.assertNotSuspendingTransaction();
                database.assertNotMainThread();
                database.assertNotMainThread();
                SupportSQLiteDatabase writable = database.getOpenHelper().getWritableDatabase();
                database.invalidationTracker.syncTriggers(writable);
                if (writable.isWriteAheadLoggingEnabled()) {
                    writable.beginTransactionNonExclusive();
                } else {
                    writable.beginTransaction();
                }
                try {
                    ((EntityDeletionOrUpdateAdapter) dao.permissions).handle(entity);
                    // Commits only when handle returned without throwing; an exception skips this,
                    // and the finally below rolls back.
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            }
            default: {
                FavEntity entity = target;
                PermissionHelper dao = viewModel.favDao;
                RoomDatabase database = (RoomDatabase) dao.activity;
                database.assertNotSuspendingTransaction();
                database.assertNotMainThread();
                database.assertNotMainThread();
                SupportSQLiteDatabase writable = database.getOpenHelper().getWritableDatabase();
                database.invalidationTracker.syncTriggers(writable);
                if (writable.isWriteAheadLoggingEnabled()) {
                    writable.beginTransactionNonExclusive();
                } else {
                    writable.beginTransaction();
                }
                try {
                    ((EntityDeletionOrUpdateAdapter) dao.request).handle(entity);
                    // Same commit rule as the other branches: success is marked only after handle
                    // returned normally.
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        }

    }


}
