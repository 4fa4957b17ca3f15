// Stand-in for androidx.camera.video.internal.audio.AudioStream.AudioStreamCallback (AndroidX CameraX camera-video).
package app.record;

public interface RecordCallback {
}
