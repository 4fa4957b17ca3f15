// Stand-in for androidx.camera.video.VideoRecordEvent.Resume (AndroidX CameraX camera-video).
package video;

public class ResumeEvent extends RecordEvent {
    public ResumeEvent(OutputOptions outputOptions) {
        super(outputOptions);
    }
}
