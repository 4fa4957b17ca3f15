// Stand-in for androidx.camera.video.MediaSpec (AndroidX CameraX camera-video): video and audio specs.
package video;

import app.audiospec.AudioSpec;
import app.video.VideoSpec;

/**
 * Has no output format, unlike CameraX's MediaSpec.
 */
public class RecorderSpec {
    public final VideoSpec video;
    public final AudioSpec audio;

    public RecorderSpec(VideoSpec video, AudioSpec audio) {
        this.video = video;
        this.audio = audio;
    }
}
