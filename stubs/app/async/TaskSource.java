// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Google Play services Tasks), integrity/messaging name.
package app.async;

public class TaskSource extends P3.PendingResult {
    public final SymbolData task;

    public TaskSource() {
        this(new SymbolData());
    }

    private TaskSource(SymbolData task) {
        super(task);
        this.task = task;
    }
}
