// Stand-in for the CameraX camera2 ApiCompat (AndroidX CameraX): onSurfacePrepared on API 23+.
package app.capturesession;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public class SessionCallbacks {
    public static void notifySurfacePrepared(Object callback, CameraCaptureSession session, Surface surface) {
        ((CameraCaptureSession.StateCallback) callback).onSurfacePrepared(session, surface);
    }
}
