// Stand-in for androidx.camera.video.FallbackStrategy (AndroidX CameraX camera-video).
package app.video;

public class FallbackRule {
    /** FallbackStrategy.NONE. */
    public static final FallbackRule DEFAULT = new FallbackRule();
}
