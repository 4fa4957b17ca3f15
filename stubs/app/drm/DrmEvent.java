// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher (Media3).
package app.drm;

public class DrmEvent {
    public final int windowIndex;
    public final app.source.PeriodId periodId;

    public DrmEvent(int windowIndex, app.source.PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
