// Stand-in for androidx.camera.video.VideoRecordEvent.Start (AndroidX CameraX camera-video).
package video;

public class StartEvent extends RecordEvent {
    public StartEvent(OutputOptions outputOptions) {
        super(outputOptions);
    }
}
