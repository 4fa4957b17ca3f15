// Stand-in for androidx.camera.video.VideoCapture.Builder (AndroidX CameraX camera-video).
package app.core;

import app.capture.VideoCaptureOptions;
import app.config.MutableOptions;

public class VideoCaptureBuilder {
    public final MutableOptions config = new MutableOptions();

    public VideoCaptureBuilder(Object videoOutput) {
        config.insert(VideoCaptureOptions.VIDEO_OUTPUT, videoOutput);
    }
}
