// Stand-in for the pending surface-release task of androidx.camera.view's TextureViewImplementation (AndroidX
// CameraX camera-view).
package app.support;

public class PendingTask {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
