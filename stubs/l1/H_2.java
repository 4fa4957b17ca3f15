// Stand-in for androidx.media3.exoplayer.ExoPlayerImplInternal (Media3), obfuscated name l1.H_2: holds the
// handler the player posts its playlist messages to.
package l1;

import e1.U_2;
import e1.V_2;
import e1.W_2;

public class H_2 {
    public final h1.t_2 X;

    public H_2(h1.t_2 handler) {
        X = handler;
    }

    // resolveSubsequentPeriod: the first period after oldPeriodUid in the old timeline that the new timeline
    // still holds, or null.
    public static Object H(V_2 window, U_2 period, int repeatMode, boolean shuffleModeEnabled, Object oldPeriodUid,
            W_2 oldTimeline, W_2 newTimeline) {
        // This walks in plain index order and ignores the repeat and shuffle modes that Media3
        // follows.
        for (int i = oldTimeline.b(oldPeriodUid) + 1; i > 0 && i < oldTimeline.p(); i++) {
            Object uid = oldTimeline.getPeriod(i, period).uid;
            if (newTimeline.b(uid) != -1) {
                return uid;
            }
        }
        return null;
    }
}
