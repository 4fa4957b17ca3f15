// Stand-in for androidx.camera.video.internal.BufferProvider.State (AndroidX CameraX camera-video), CancelTimerTask's
// name; app.buffer.BufferState implements it.
package app.status;

public interface StreamStatus {
}
