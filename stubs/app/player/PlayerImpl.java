// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (Media3), under the name app.player.PlayerImpl.
package app.player;

import java.util.Collections;

public class PlayerImpl extends player.VideoPlayer {
    public app.analytics.EventCollector analytics = new app.analytics.EventCollector();

    public PlayerImpl(player.PlayerBuilder builder) {
        super(builder);
        analytics.player = this;
    }

    // getCurrentTimeline: one window for the item set, none without
    public e1.W_2 currentTimeline() {
        return new l1.c0_2(mediaEntry == null ? Collections.emptyList() : Collections.singletonList(mediaEntry),
                new v1.b0_2());
    }
}
