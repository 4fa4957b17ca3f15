// Stand-in for a Media3 API-31 helper (NetworkEvent / PlaybackErrorEvent builders), obfuscated name m1.h_2.
package m1;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

public class h_2 {
    public static NetworkEvent.Builder f() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder g() {
        return new PlaybackErrorEvent.Builder();
    }
}
