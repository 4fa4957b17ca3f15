// Stand-in for androidx.camera.video.MediaSpec (AndroidX CameraX camera-video): builder() gives a MediaSpec.Builder
// (the app's merged HttpRequest) holding the default VideoSpec.
package app.video;

import android.util.Range;
import app.camera.HttpRequest;

public class MediaSpecs {
    /** VideoSpec defaults: any quality, frame rate and bit rate (AUTO ranges), aspect ratio AUTO (-1). */
    public static HttpRequest builder() {
        Range<Integer> auto = new Range<>(0, Integer.MAX_VALUE);
        return new HttpRequest(new VideoSpec(null, auto, auto, -1));
    }
}
