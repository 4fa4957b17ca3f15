// Stand-in for androidx.room.DatabaseConfiguration (Room).
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.Executor;

public final class DatabaseConfiguration {

    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    /**
     * Takes only five values; Room's configuration also carries callbacks, migrations, journal
     * mode and more.
     */
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, Executor queryExecutor, Executor transactionExecutor) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
    }
}
