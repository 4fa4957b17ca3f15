// Stand-in for androidx.camera.video.VideoCapture (AndroidX CameraX camera-video), the name CancelTimerTask builds.
package app.video;

import app.capture.VideoCaptureOptions;

public class VideoCaptureUseCase extends video.VideoCaptureUseCase {
    /** VideoCapture.DEFAULT_CONFIG. */
    public static final CaptureDefaults DEFAULTS = new CaptureDefaults();

    public final VideoCaptureOptions config;

    public VideoCaptureUseCase(VideoCaptureOptions config) {
        super(config.getVideoOutput());
        this.config = config;
    }
}
