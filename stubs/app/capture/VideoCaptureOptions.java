// Stand-in for androidx.camera.video.impl.VideoCaptureConfig (AndroidX CameraX camera-video).
package app.capture;

import app.config.ConfigOption;
import app.config.ImmutableOptions;

public class VideoCaptureOptions {
    public static final ConfigOption VIDEO_OUTPUT = new ConfigOption("camerax.video.VideoCapture.videoOutput");

    public final ImmutableOptions options;

    public VideoCaptureOptions(ImmutableOptions options) {
        this.options = options;
    }

    /**
     * This gives null when the option is unset, whereas VideoCaptureConfig throws
     * IllegalArgumentException.
     */
    public Object getVideoOutput() {
        return options.get(VIDEO_OUTPUT);
    }
}
