// Stand-in for androidx.camera.video.Recorder (AndroidX CameraX camera-video), the name CancelTimerTask builds;
// the work is in video.VideoRecorder.
package app.video;

import app.function.Mapper;

public class VideoRecorder extends video.RecordingEngine {
    /** Recorder.DEFAULT_ENCODER_FACTORY. */
    public static final Mapper ENCODER_FACTORY = new Mapper() {};

    public final Mapper videoEncoderFactory;
    public final Mapper audioEncoderFactory;
    public double audioLevel;

    public VideoRecorder(Object mediaSpec, Mapper videoEncoderFactory, Mapper audioEncoderFactory) {
        super(mediaSpec);
        this.videoEncoderFactory = videoEncoderFactory;
        this.audioEncoderFactory = audioEncoderFactory;
    }
}
