// Stand-in for androidx.camera.view.TextureViewImplementation (AndroidX CameraX camera-view), TaskHandler's name.
package app.surface;

public class SurfaceState extends app.preview.TexturePreview {
}
