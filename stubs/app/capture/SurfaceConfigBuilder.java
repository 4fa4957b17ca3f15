// Stand-in for the CameraX camera2 MeteringRepeatingConfig (AndroidX CameraX).
package app.capture;

public class SurfaceConfigBuilder {
}
