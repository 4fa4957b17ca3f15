// Stand-in for androidx.camera.video.internal.audio.AudioStream (AndroidX CameraX camera-video). No microphone:
// a read gives nothing.
package app.audiosource;

import app.record.RecordCallback;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class AudioStreamInput {
    public RecordCallback callback;
    public Executor callbackExecutor;

    /**
     * Never throws; the library's stream throws AudioStreamException if recording cannot start.
     */
    public void start() throws AudioStreamException {
    }

    public void stop() {
    }

    public void release() {
    }

    public AudioReadResult read(ByteBuffer buffer) {
        return new AudioReadResult(0, System.nanoTime());
    }

    public void setCallback(RecordCallback callback, Executor executor) {
        this.callback = callback;
        this.callbackExecutor = executor;
    }
}
