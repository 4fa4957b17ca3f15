// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks), the name the app's
// listeners use; P3.i does the work.
package P3;

import java.util.concurrent.Executor;

public abstract class TaskResult {

    /** OnCompleteListener. */
    public interface CompleteListener {
        void onComplete(TaskResult task);
    }

    /** OnCanceledListener. */
    public interface CancelListener {
        void onCanceled();
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskResult addSuccessListener(SuccessListener listener);

    public abstract TaskResult addSuccessListener(Executor executor, SuccessListener listener);

    public abstract TaskResult addFailureListener(FailureListener listener);

    public abstract TaskResult addFailureListener(Executor executor, FailureListener listener);

    public abstract TaskResult addCompleteListener(CompleteListener listener);

    public abstract TaskResult addCompleteListener(Executor executor, CompleteListener listener);

    /**
     * Only the main-thread form exists here; Play services also takes an Executor or an Activity
     * for cancel listeners.
     */
    public abstract TaskResult addCancelListener(CancelListener listener);

    public abstract TaskResult continueWith(a_2 continuation);

    public abstract TaskResult continueWith(Executor executor, a_2 continuation);

    public abstract TaskResult continueWithTask(a_2 continuation);

    public abstract TaskResult continueWithTask(Executor executor, a_2 continuation);
}
