// Stand-in for androidx.camera.core.imagecapture.CaptureNode (AndroidX CameraX).
package app.core;

public class DeferrableSurfaceHolder {
    public final int kind;
    public Object captureNode;
    public Object surfaceHolder;

    public DeferrableSurfaceHolder(int kind) {
        this.kind = kind;
    }
}
