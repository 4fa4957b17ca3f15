// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (Media3), obfuscated name m1.d_2.
package m1;

import android.util.SparseArray;

public class d_2 extends app.analytics.EventCollector implements q1.m_2 {
    public final SparseArray<a_2> U = new SparseArray<>();   // eventTimes
    public int drmSessionState;

    // onDrmSessionAcquired
    public void e(Integer windowIndex, v1.B_2 mediaPeriodId, int state) {
        // This only keeps the state. Media3 also reports the acquisition to each analytics
        // listener.
        drmSessionState = state;
    }
}
