// Stand-in for the reset callback of the CameraX camera2 MeteringRepeatingSession (AndroidX CameraX).
package app.capture;

public interface PreviewProcessor {
}
