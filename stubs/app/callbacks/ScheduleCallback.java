// Stand-in for a Google DataTransport TransportScheduleCallback lambda (kind picks the caller; the result is only logged).
package app.callbacks;

import android.util.Log;

public class ScheduleCallback implements app.transport.callback.ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("TransportRuntime", "Event not scheduled", error);
        }
    }
}
