// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Google Play services Tasks).
package P3;

public interface h_2 {
    /** then(result) */
    TaskResult m(Object result) throws Exception;
}
