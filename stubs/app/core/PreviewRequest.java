// Stand-in for androidx.camera.core.SurfaceRequest (AndroidX CameraX): a preview's request for a surface.
package app.core;

import android.util.Size;

public class PreviewRequest {
    public final Size resolution;
    public boolean cancelled;

    public PreviewRequest(Size resolution) {
        this.resolution = resolution;
    }

    public boolean willNotProvideSurface() {
        boolean was = cancelled;
        cancelled = true;
        return !was;
    }
}
