// Stand-in for com.google.android.gms.tasks.CancellationTokenSource (Google Play services Tasks).
package app.callbacks;

public class CancelSource {
    public volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }
}
