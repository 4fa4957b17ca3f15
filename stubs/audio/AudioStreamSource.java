// Stand-in for androidx.camera.video.internal.audio.AudioSource (AndroidX CameraX camera-video), ViewTask's name.
package audio;

public class AudioStreamSource extends app.audio.AudioStreamSource {
}
