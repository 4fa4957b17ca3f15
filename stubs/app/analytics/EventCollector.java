// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (Media3): keeps the event time of
// each event flag it is sent and the DRM errors it is told of.
package app.analytics;

import android.util.SparseArray;

public class EventCollector implements app.drm.DrmListener {
    public app.media.MediaPlayerApi player;
    public app.session.CameraSessionState queueState = new app.session.CameraSessionState();
    public final SparseArray<EventStamp> eventTimes = new SparseArray<>();
    public final SparseArray<Object> events = new SparseArray<>();
    public Exception drmError;

    // generateCurrentPlayerMediaPeriodEventTime
    public EventStamp currentEventTime() {
        return new EventStamp();
    }

    /**
     * Only records the event; the Media3 collector also sends it to every AnalyticsListener.
     */
    public void sendEvent(EventStamp eventTime, int eventFlag, Object event) {
        eventTimes.put(eventFlag, eventTime);
        events.put(eventFlag, event);
    }

    @Override
    public void onDrmError(int windowIndex, app.source.PeriodId mediaPeriodId, Exception error) {
        drmError = error;
    }
}
