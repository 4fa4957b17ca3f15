// Stand-in for androidx.camera.video.internal.audio.BufferedAudioStream (AndroidX CameraX camera-video).
package app.audio;

import app.audiosource.AudioStreamInput;

public class AudioStreamRecord {
    public AudioStreamInput source;
}
