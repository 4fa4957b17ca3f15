// Stand-in for a Media3 ExoPlayer holder (Media3): its session holds the player engine.
package player;

public class PlaybackOwner {
    public final Session session;

    public PlaybackOwner(playback.PlaybackEngine engine) {
        session = new Session(engine);
    }

    public static class Session {
        public final playback.PlaybackEngine engine;

        public Session(playback.PlaybackEngine engine) {
            this.engine = engine;
        }
    }
}
