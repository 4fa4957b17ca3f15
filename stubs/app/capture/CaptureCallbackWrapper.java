// Stand-in for the CameraX camera2 CaptureCallbackExecutorWrapper (AndroidX CameraX).
package app.capture;

public class CaptureCallbackWrapper {
    public Object delegate;
}
