// Stand-in for a Google Play services Tasks OnFailureListener lambda that fails a TaskCompletionSource (setException).
package app.listeners;

import P3.PendingResult;

public class TaskForwarder implements P3.FailureListener {
    public final int kind;
    public final PendingResult source;

    public TaskForwarder(int kind, PendingResult source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onFailure(Exception e) {
        source.setException(e);
    }
}
