// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services Tasks), the name the integrity code uses.
package app.calls;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.async.SymbolData;

public class TaskCalls {
    public static SymbolData call(Executor executor, Callable callable) {
        return app.taskutil.Tasks.call(new SymbolData(), executor, callable);
    }

    public static SymbolData forException(Exception e) {
        SymbolData task = new SymbolData();
        task.trySetException(e);
        return task;
    }
}
