// Stand-in for androidx.camera.video.internal.audio.AudioSourceAccessException (AndroidX CameraX camera-video).
package app.audio;

public class AudioSourceException extends Exception {
    public AudioSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
