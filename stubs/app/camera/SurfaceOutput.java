// Stand-in for androidx.camera.core.impl.SessionConfig (AndroidX CameraX).
package app.camera;

public class SurfaceOutput {
}
