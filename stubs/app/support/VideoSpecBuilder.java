// Stand-in for androidx.camera.video.VideoSpec.Builder (AndroidX CameraX camera-video).
package app.support;

import android.util.Range;
import app.video.VideoSpec;

public class VideoSpecBuilder {
    public Object quality;
    public Range<Integer> frameRate;
    public Range<Integer> bitRate;
    public int aspectRatio;

    public VideoSpec build() {
        return new VideoSpec(quality, frameRate, bitRate, aspectRatio);
    }
}
