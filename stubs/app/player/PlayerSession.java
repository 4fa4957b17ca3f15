// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener (Media3): the player it serves.
package app.player;

public class PlayerSession {
    public final PlayerImpl player;

    public PlayerSession(PlayerImpl player) {
        this.player = player;
    }
}
