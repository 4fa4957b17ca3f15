// Stand-in for androidx.camera.core.impl.UseCaseConfigFactory.CaptureType (AndroidX CameraX).
package app.config;

public enum CaptureType {
    VIDEO_CAPTURE
}
