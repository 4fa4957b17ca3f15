// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks), the name the App Check client uses.
package app.pending;

public class PendingTask extends P3.TaskResultImpl {
}
