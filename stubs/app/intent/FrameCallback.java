// Stand-in for androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener (AndroidX CameraX camera-view).
package app.intent;

public interface FrameCallback {
    void onSurfaceNotInUse();
}
