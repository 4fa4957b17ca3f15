// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener (Media3), obfuscated name m1.i.
package m1;

import android.content.Context;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

public class i {
    public Context a;
    public f b;                 // sessionManager
    public PlaybackSession c;
    public long d;              // startTimeMs
    public Object j;            // PlaybackMetrics.Builder
    public int k;               // discontinuityReason
    public int l;               // currentPlaybackState
    public int m;               // currentNetworkType
    public e1.K_2 n;            // pendingPlayerError
    public E5.b_2 o, p, q;      // pending video/audio/text format updates
    public e1.q_2 r, s, t;      // current video/audio/text formats
    public boolean u, w, A;
    public int v, z;

    // canReportPendingFormatUpdate
    public boolean a(E5.b_2 pendingFormatUpdate) {
        return pendingFormatUpdate != null;
    }

    // maybeUpdateMetricsBuilderValues: the builder holds no per-item values here
    public void c(e1.W_2 timeline, v1.B_2 mediaPeriodId) {
    }

    // maybeReportTrackChangeEvent
    public void e(int type, long realtimeMs, e1.q_2 format, int trackSelectionReason) {
        // This ignores trackSelectionReason and the format's fields. Media3 also sets the change
        // reason, bitrate, size and codecs when a format is on.
        c.reportTrackChangeEvent(new TrackChangeEvent.Builder(type)
                .setTrackState(format != null ? TrackChangeEvent.TRACK_STATE_ON : TrackChangeEvent.TRACK_STATE_OFF)
                .setTimeSinceCreatedMillis(realtimeMs - d).build());
    }

    // onSessionFinished
    public void d(a_2 eventTime, String sessionId) {
    }
}
