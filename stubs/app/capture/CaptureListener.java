// Stand-in for androidx.camera.core.impl.Observable.Observer (AndroidX CameraX), DispatchTask's name.
package app.capture;

public interface CaptureListener extends app.config.StatusObserver {
}
