// Stand-in for a Media3 API-31 helper (MediaMetricsListener setDrmType), obfuscated name m1.g_2.
package m1;

import android.media.metrics.PlaybackMetrics;

public class g_2 {
    public static void r(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
