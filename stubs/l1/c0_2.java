// Stand-in for androidx.media3.exoplayer.PlaylistTimeline (Media3), obfuscated name l1.c0_2: one window and
// one period per playlist entry, the entry itself being the uid.
package l1;

import e1.U_2;
import e1.V_2;
import java.util.ArrayList;
import java.util.List;

public class c0_2 extends e1.W_2 {
    final List entries;
    final v1.b0_2 shuffleOrder;

    public c0_2(List entries, v1.b0_2 shuffleOrder) {
        this.entries = new ArrayList(entries);
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public int p() {
        return entries.size();
    }

    @Override
    public int b(Object uid) {
        return entries.indexOf(uid);
    }

    @Override
    public U_2 getPeriod(int periodIndex, U_2 period) {
        period.uid = entries.get(periodIndex);
        period.c = periodIndex;
        return period;
    }

    @Override
    public V_2 n(int windowIndex, V_2 window, long defaultPositionProjectionUs) {
        window.uid = entries.get(windowIndex);
        // Every window starts at position 0 here instead of its media's default position.
        window.m = 0L;
        return window;
    }
}
