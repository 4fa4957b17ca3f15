// Stand-in for androidx.camera.view.TextureViewImplementation (AndroidX CameraX camera-view), CancelTimerTask's name.
package app.preview;

public class SurfaceHandler extends TexturePreview {
}
