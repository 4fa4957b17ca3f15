// Stand-in for a Media3 API-31 helper (PlaybackStateEvent builder), obfuscated name E0.c_2.
package E0;

import android.media.metrics.PlaybackStateEvent;

public class c_2 {
    public static PlaybackStateEvent.Builder g() {
        return new PlaybackStateEvent.Builder();
    }
}
