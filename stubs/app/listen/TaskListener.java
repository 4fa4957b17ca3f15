// Stand-in for a Google Play services Tasks OnCompleteListener that hands a task's outcome to a TaskCompletionSource.
package app.listen;

import P3.TaskResult;
import app.async.TaskSource;

public class TaskListener implements TaskResult.CompleteListener {
    public final TaskSource source;
    public final int kind;

    public TaskListener(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult task) {
        if (task.isCanceled()) {
            source.getTask().trySetCanceled();
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else {
            source.trySetResult(task.getResult());
        }
    }
}
