// Stand-in for androidx.camera.core.CameraControl.OperationCanceledException (AndroidX CameraX).
package cameracore;

public class CameraOperationException extends Exception {
    public final int reason;

    public CameraOperationException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
