// Stand-in for a callback of androidx.camera.core.processing.DefaultSurfaceProcessor (AndroidX CameraX).
package app.worker;

public class Callback {
}
