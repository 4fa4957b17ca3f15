// Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId (Media3), obfuscated name v1.B_2.
package v1;

public class B_2 extends app.source.PeriodId {
    public final Object a; // periodUid

    public B_2(Object periodUid) {
        super(periodUid);
        a = periodUid;
    }
}
