// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Google Play services Tasks).
package P3;

public class PendingResult {
    private final i task;

    public PendingResult() {
        this(new TaskResultImpl());
    }

    protected PendingResult(i task) {
        this.task = task;
    }

    public i getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!task.trySetResult(result)) {
            // Play services throws DuplicateTaskCompletionException, a subclass of
            // IllegalStateException; this throws the base type.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
