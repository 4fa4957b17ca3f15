// Stand-in for androidx.camera.video.Recorder (AndroidX CameraX camera-video), the name PlayClickHandler and
// ViewTask use; the work is in video.VideoRecorder.
package video;

import java.util.concurrent.Executor;

public class RecordingEngine extends VideoRecorder {
    /** The sequential executor, under the name PlayClickHandler reads. */
    public final Executor executor = sequentialExecutor;

    public RecordingEngine(Object mediaSpec) {
        super(mediaSpec);
    }

    public void setState(RecordingState newState) {
        setState((RecorderState) newState);
    }

    /** There is no audio stream to silence; the flag is all there is. */
    public void onAudioSilenceChanged() {
    }
}
