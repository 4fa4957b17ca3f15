// Stand-in for androidx.camera.video.internal.audio.AudioSource (AndroidX CameraX camera-video), TaskHandler's name.
package app.audiosource;

public class AudioStreamSource extends app.audio.AudioStreamSource {
}
