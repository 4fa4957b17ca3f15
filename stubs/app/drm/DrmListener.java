// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener (Media3).
package app.drm;

public interface DrmListener {
    default void onDrmError(int windowIndex, app.source.PeriodId mediaPeriodId, Exception error) {
    }
}
