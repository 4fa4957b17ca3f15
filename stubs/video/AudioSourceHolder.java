// Stand-in for a holder of androidx.camera.video.internal.audio.AudioSource (AndroidX CameraX camera-video).
package video;

import audio.AudioStreamSource;

public class AudioSourceHolder {
    public AudioStreamSource source;
}
