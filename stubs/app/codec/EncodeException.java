// Stand-in for androidx.camera.video.internal.encoder.EncodeException (AndroidX CameraX camera-video).
package app.codec;

public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
