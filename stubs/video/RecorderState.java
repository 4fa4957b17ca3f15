// Stand-in for androidx.camera.video.Recorder.State (AndroidX CameraX camera-video). The code reads it by
// ordinal, in this order.
package video;

public enum RecorderState implements RecordingState {
    CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR
}
