// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services Tasks): finished tasks, calls on an
// executor, and await.
package app.taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.tasks.Task;

public class Tasks {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.trySetResult(result);
        return task;
    }

    public static Task forException(Exception e) {
        Task task = new Task();
        task.trySetException(e);
        return task;
    }

    public static Task call(Executor executor, Callable callable) {
        return call(new Task(), executor, callable);
    }

    /** Completes the given task with the callable's result, or its exception, on the executor. */
    public static <T extends P3.i> T call(T task, Executor executor, Callable callable) {
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /** Blocks until the task completes; not on the main thread. */
    public static Object await(P3.i task) throws ExecutionException, InterruptedException {
        // Play services' await throws IllegalStateException when called on the main thread; this
        // stub never checks the thread and just blocks.
        task.waitComplete();
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
