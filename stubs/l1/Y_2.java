// Stand-in for androidx.media3.exoplayer.PlaybackInfo (Media3), obfuscated name l1.Y_2.
package l1;

public class Y_2 {
    public final e1.W_2 a;   // timeline
    public final v1.B_2 b;   // periodId
    public final int e;      // playbackState
    public final int m;      // playbackSuppressionReason
    public e1.K_2 f;         // playbackError

    public Y_2(e1.W_2 timeline, v1.B_2 periodId, int playbackState, int suppressionReason) {
        a = timeline;
        b = periodId;
        e = playbackState;
        m = suppressionReason;
    }

    // copyWithPlaybackState
    public Y_2 g(int playbackState) {
        // The copy drops f, which Media3 carries over.
        return new Y_2(a, b, playbackState, m);
    }
}
