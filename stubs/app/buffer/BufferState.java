// Stand-in for androidx.camera.video.internal.BufferProvider.State (AndroidX CameraX camera-video).
package app.buffer;

public enum BufferState implements app.status.StreamStatus {
    ACTIVE, INACTIVE
}
