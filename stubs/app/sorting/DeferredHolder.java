// Stand-in for androidx.camera.core.processing.Edge (AndroidX CameraX).
package app.sorting;

public class DeferredHolder {
    public Object target;
}
