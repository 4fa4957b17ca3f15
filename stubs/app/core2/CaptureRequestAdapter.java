// Stand-in for the edge listeners of androidx.camera.core.imagecapture.CaptureNode (AndroidX CameraX).
package app.core2;

import app.core.DeferrableSurfaceHolder;

public class CaptureRequestAdapter {
    public final DeferrableSurfaceHolder node;
    public final Object arg;

    public CaptureRequestAdapter(DeferrableSurfaceHolder node, int kind) {
        this.node = node;
        this.arg = kind;
    }

    public CaptureRequestAdapter(DeferrableSurfaceHolder node, Object reader) {
        this.node = node;
        this.arg = reader;
    }
}
