// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks), the name the messaging code uses.
package app.async;

import java.util.concurrent.Executor;

public class TaskResult extends P3.TaskResultImpl {
    /** addOnCompleteListener(executor, listener) */
    public TaskResult addListener(Executor executor, app.listen.TaskListener listener) {
        addCompleteListener(executor, listener);
        return this;
    }
}
