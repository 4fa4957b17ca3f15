// Stand-in for androidx.camera.video.VideoSpec (AndroidX CameraX camera-video).
package app.video;

import android.util.Range;

public class VideoSpec {
    /** A QualitySelector. */
    public final Object quality;
    public final Range<Integer> frameRate;
    public final Range<Integer> bitRate;
    public final int aspectRatio;

    public VideoSpec(Object quality, Range<Integer> frameRate, Range<Integer> bitRate, int aspectRatio) {
        this.quality = quality;
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.aspectRatio = aspectRatio;
    }
}
