// Stand-in for androidx.camera.video.VideoRecordEvent.Pause (AndroidX CameraX camera-video).
package video;

public class PauseEvent extends RecordEvent {
    public PauseEvent(OutputOptions outputOptions) {
        super(outputOptions);
    }
}
