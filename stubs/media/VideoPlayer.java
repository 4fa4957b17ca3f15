// Stand-in for androidx.media3.exoplayer.ExoPlayer (Media3), under the name media.VideoPlayer.
package media;

public class VideoPlayer extends player.VideoPlayer {
    public VideoPlayer(player.PlayerBuilder builder) {
        super(builder);
    }
}
