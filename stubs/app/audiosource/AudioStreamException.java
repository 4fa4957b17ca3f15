// Stand-in for androidx.camera.video.internal.audio.AudioStream.AudioStreamException (AndroidX CameraX camera-video).
package app.audiosource;

public class AudioStreamException extends Exception {
    public AudioStreamException(String message) {
        super(message);
    }
}
