// Stand-in for the CameraX camera2 Camera2CameraImpl (AndroidX CameraX), ViewTask's name: no device to open.
package camera2;

public class CameraSession extends app.capture.CaptureCamera {
    public boolean ready;
    public int pendingState;

    /** Opens the camera device when one is available; there is none here, so the open stays pending. */
    public void tryOpen(boolean fromScheduledCameraReopen) {
    }
}
