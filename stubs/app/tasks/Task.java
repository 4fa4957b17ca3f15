// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks), the name the Crashlytics code uses.
package app.tasks;

public class Task extends P3.TaskResultImpl {
}
