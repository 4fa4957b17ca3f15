// Stand-in for androidx.camera.video.Recorder.RecordingRecord (AndroidX CameraX camera-video): one recording's
// output, listener and listener executor.
package video;

import android.content.Context;
import androidx.core.util.Consumer;
import java.io.IOException;
import java.util.concurrent.Executor;

public class RecordingRecord {
    public final OutputOptions options;
    public final Executor listenerExecutor;
    public final Consumer listener;
    public final boolean audioEnabled;
    public final long recordingId;
    public Context context;

    public RecordingRecord(OutputOptions options, Executor listenerExecutor, Consumer listener,
            boolean audioEnabled, long recordingId) {
        this.options = options;
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
        this.audioEnabled = audioEnabled;
        this.recordingId = recordingId;
    }

    /**
     * Only stores the context and never throws, unlike CameraX's RecordingRecord, which prepares
     * the output here.
     */
    public void initializeRecording(Context context) throws IOException {
        this.context = context;
    }

    /** Hands an event to the listener on its executor. */
    void post(RecordEvent event) {
        listenerExecutor.execute(() -> listener.accept(event));
    }
}
