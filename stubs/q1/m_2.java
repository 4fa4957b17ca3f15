// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener (Media3), obfuscated name q1.m_2.
package q1;

public interface m_2 extends app.drm.DrmListener {
    // onDrmSessionAcquired
    default void e(int windowIndex, v1.B_2 mediaPeriodId, int state) {
    }
}
