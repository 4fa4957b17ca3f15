package app.camera;

import eu.dalvifen.hockey.MoreDatabase;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;
import storage.LocalDatabase;

/**
 * Runs one write to the UserSymbol tables through the DAO. Kind 0 binds the payload into the
 * pool's statement and executes it. Any other kind deletes the payload through the symbol DAO.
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

            HttpRequest entity = ((MoreDatabase) repository.database).n();

            LocalDatabase database = (LocalDatabase) entity.roomDatabase;
            database.checkNotMainThread();
            database.checkNoTransaction();
            database.checkNoTransaction();
            SqlDatabase transaction = database.openHelper().writableDatabase();
            database.tracker.syncTriggers(transaction);
            boolean ok = transaction.walEnabled();
            // With write-ahead logging, a non-exclusive transaction lets readers go on during this
            // write. Otherwise a plain begin is used.
            if (ok) {
                transaction.beginNonExclusive();
            } else {
                transaction.begin();
            }
            try {
                ConnectionPool pool = (ConnectionPool) entity.connectionPool;
                pool.database.checkNoTransaction();

                SqlStatement Connection;

                // Only one caller may hold the cached statement at a time. The flag is claimed
                // atomically, and a caller that loses gets a fresh statement instead.
                if (pool.inUse.compareAndSet( false, true)) {
                    Connection = (SqlStatement) pool.cachedStatement.getValue();
                } else {
                    Connection = pool.createStatement();
                }

                try {
                    pool.bind(Connection, symbol);
                    Connection.execute();
                } finally {
                    // Runs whether bind or execute succeeded or threw, so the statement is always
                    // handed back to the pool.
                    pool.release(Connection);
                }

                // Marked successful only after the write ran. If anything above throws,
                // endTransaction ends the transaction without committing it.
                database.openHelper().writableDatabase().markSuccessful();
            } finally {
                database.endTransaction();
            }
            break;
        }
        default:
            SymbolEntry symbol = payload;

            HttpRequest entity = ((MoreDatabase) repository.database).n();

            LocalDatabase database = (LocalDatabase) entity.roomDatabase;
            database.checkNotMainThread();
            database.checkNoTransaction();
            database.checkNoTransaction();
            SqlDatabase transaction = database.openHelper().writableDatabase();
            database.tracker.syncTriggers(transaction);
            boolean ok = transaction.walEnabled();
            if (ok) {
                transaction.beginNonExclusive();
            } else {
                transaction.begin();
            }
            try {
                SymbolDao symbolDao = (SymbolDao) entity.symbolDao;

                symbolDao.delete(symbol);
                database.openHelper().writableDatabase().markSuccessful();
            } finally {
                database.endTransaction();
            }
            break;
        }
    }
}
