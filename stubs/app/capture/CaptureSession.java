// Stand-in for the CameraX camera2 CaptureSession (AndroidX CameraX).
package app.capture;

public class CaptureSession {
}
