// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services Tasks), the name the App Check client uses.
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.pending.PendingTask;

public class Tasks {
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.trySetResult(result);
        return task;
    }

    public static PendingTask call(Executor executor, Callable callable) {
        return app.taskutil.Tasks.call(new PendingTask(), executor, callable);
    }

    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        return app.taskutil.Tasks.await(task);
    }
}
