// Stand-in for androidx.camera.core.imagecapture.CaptureNode.In (AndroidX CameraX).
package app.core2;

import android.util.Size;
import app.camera.DeferrableSurface;
import app.sorting.DeferredHolder;

public class CaptureNode {
    public final Size size;
    public final int format;
    public final int maxImages;
    public final boolean virtualCamera;
    public final DeferredHolder requestEdge;
    public final DeferredHolder errorEdge;
    public DeferrableSurface surface;

    public CaptureNode(Size size, int format, int maxImages, boolean virtualCamera, DeferredHolder requestEdge,
            DeferredHolder errorEdge) {
        this.size = size;
        this.format = format;
        this.maxImages = maxImages;
        this.virtualCamera = virtualCamera;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }
}
