// Stand-in for androidx.camera.video.VideoRecordEvent (AndroidX CameraX camera-video). Status is
// VideoRecordEvent.Status, sent while a recording runs.
package video;

/**
 * Carries no RecordingStats, unlike CameraX's VideoRecordEvent, whose events all report them.
 */
public class RecordEvent implements S.a0_2 {
    public final OutputOptions outputOptions;

    public RecordEvent(OutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    public OutputOptions getOutputOptions() {
        return outputOptions;
    }

    public static class Status extends RecordEvent {
        public Status(OutputOptions outputOptions) {
            super(outputOptions);
        }
    }
}
