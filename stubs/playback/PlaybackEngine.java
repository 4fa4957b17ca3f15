// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (Media3), under the name playback.PlaybackEngine.
package playback;

import android.util.SparseArray;

public class PlaybackEngine extends player.VideoPlayer {
    public boolean skipSilence;
    public final Events listenerSet = new Events();

    public PlaybackEngine(player.PlayerBuilder builder) {
        super(builder);
    }

    // ListenerSet: keeps the last event sent under each event flag
    public static class Events {
        public final SparseArray<ListenerEvent> sent = new SparseArray<>();

        public void send(int eventFlag, ListenerEvent event) {
            // This only records the event. Media3's ListenerSet sends it to every listener.
            sent.put(eventFlag, event);
        }
    }
}
