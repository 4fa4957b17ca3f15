// Stand-in for androidx.camera.core.internal.CameraUseCaseAdapter.CameraException (AndroidX CameraX).
package app.usecase;

public class UseCaseException extends Exception {
    public UseCaseException(String message) {
        super(message);
    }
}
