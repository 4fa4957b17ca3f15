// Stand-in for androidx.room.DatabaseConfiguration (Room).
package t2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class b_2 {

    /** context */
    public final Context a;
    /** name */
    public final String b;
    /** sqliteOpenHelperFactory */
    public final w2.a_2.Factory c;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    public b_2(Context context, String name, w2.a_2.Factory factory, Executor queryExecutor, Executor transactionExecutor) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
    }
}
