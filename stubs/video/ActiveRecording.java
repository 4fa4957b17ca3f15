// Stand-in for androidx.camera.video.Recording (AndroidX CameraX camera-video).
package video;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike CameraX's Recording, this has no resume() or mute(), so a paused recording can only be
 * stopped.
 */
public class ActiveRecording implements S.H_2 {
    public final RecordingEngine engine;
    public final long recordingId;
    public final OutputOptions options;
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public ActiveRecording(VideoRecorder recorder, long recordingId, OutputOptions options, boolean finalizedOnCreation) {
        this.engine = (RecordingEngine) recorder;
        this.recordingId = recordingId;
        this.options = options;
        if (finalizedOnCreation) stopped.set(true);
    }

    public void pause() {
        if (stopped.get()) throw new IllegalStateException("The recording has been stopped.");
        engine.pause(this);
    }

    public void stop() {
        if (stopped.getAndSet(true)) return;
        engine.stop(this);
    }

    @Override
    public void close() {
        stop();
    }
}
