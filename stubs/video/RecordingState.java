// Stand-in for androidx.camera.video.Recorder.State (AndroidX CameraX camera-video), the name PlayClickHandler
// uses; every value is a video.RecorderState constant.
package video;

public interface RecordingState {
    RecordingState PENDING_RECORDING = RecorderState.PENDING_RECORDING;
    RecordingState RECORDING = RecorderState.RECORDING;

    int ordinal();
}
