// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (Media3).
package app.source;

public class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
