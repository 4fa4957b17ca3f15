// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (Media3).
package app.analytics;

public class EventStamp {
    public final long realtimeMs = android.os.SystemClock.elapsedRealtime();
}
