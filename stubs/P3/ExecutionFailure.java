// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (Google Play services Tasks).
package P3;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
