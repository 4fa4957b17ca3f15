// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Google Play services Tasks), Crashlytics name.
package app.tasks;

public interface SuccessContinuation {
    /** then */
    Task prepareSettings(Object result);
}
