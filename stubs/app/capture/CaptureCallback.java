// Stand-in for androidx.camera.core.impl.CameraCaptureCallback (AndroidX CameraX).
package app.capture;

public class CaptureCallback {
}
