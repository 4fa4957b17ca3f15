// Stand-in for androidx.camera.video.VideoCapture.Defaults (AndroidX CameraX camera-video).
package app.video;

public class CaptureDefaults {
}
