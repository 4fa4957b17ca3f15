// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Google Play services Tasks), short name.
package P3;

public class j_2 extends PendingResult {
    public final s_2 a;

    public j_2() {
        this(new s_2());
    }

    private j_2(s_2 task) {
        super(task);
        a = task;
    }

    /** setResult */
    public void d(Object result) {
        setResult(result);
    }
}
