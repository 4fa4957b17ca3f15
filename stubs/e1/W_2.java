// Stand-in for androidx.media3.common.Timeline (Media3), obfuscated name e1.W_2. Each window holds one
// period at the same index.
package e1;

import android.util.Pair;

public abstract class W_2 {

    // getWindowCount
    public abstract int p();

    // getIndexOfPeriod: -1 when the uid is not in this timeline
    public abstract int b(Object uid);

    public abstract U_2 getPeriod(int periodIndex, U_2 period);

    // getWindow
    public abstract V_2 n(int windowIndex, V_2 window, long defaultPositionProjectionUs);

    // isEmpty
    public boolean q() {
        return p() == 0;
    }

    // getPeriodByUid
    public U_2 h(Object uid, U_2 period) {
        return getPeriod(b(uid), period);
    }

    // getPeriodPositionUs: (period uid, position in the period)
    public Pair j(V_2 window, U_2 period, int windowIndex, long windowPositionUs) {
        n(windowIndex, window, 0L);
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.m;
        }
        // Here the window index doubles as the period index, whereas Media3 starts from the
        // window's first period.
        getPeriod(windowIndex, period);
        return Pair.create(period.uid, windowPositionUs);
    }
}
