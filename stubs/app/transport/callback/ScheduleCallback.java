// Stand-in for com.google.android.datatransport.TransportScheduleCallback (Google DataTransport).
package app.transport.callback;

public interface ScheduleCallback {
    /** error is null on success */
    void onSchedule(Exception error);
}
