// Stand-in for the CameraX camera2 CaptureCallbackExecutorWrapper (AndroidX CameraX), obfuscated name: b is the
// wrapped CameraCaptureSession.CaptureCallback (delegate under the other name).
package t;

public class j_2 extends app.capture.CaptureCallbackWrapper {
    public Object b;
}
