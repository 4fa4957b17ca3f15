// Stand-in for androidx.camera.video.Quality (AndroidX CameraX camera-video); the code's three constants are
// the qualities it lists in order of preference (FHD, HD, SD).
package app.video;

public class VideoQuality {
    public static final VideoQuality PREFERRED = new VideoQuality("FHD");
    public static final VideoQuality FALLBACK = new VideoQuality("HD");
    public static final VideoQuality LAST_RESORT = new VideoQuality("SD");

    public final String name;

    public VideoQuality(String name) {
        this.name = name;
    }
}
