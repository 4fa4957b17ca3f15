// Stand-in for androidx.camera.core.impl.ImmediateSurface (AndroidX CameraX): a DeferrableSurface over a Surface.
package app.core;

import android.util.Size;
import android.view.Surface;

public class SurfaceWrapper extends app.camera.DeferrableSurface {
    public final Surface surface;
    public final Size size;
    public final int format;

    public SurfaceWrapper(Surface surface) {
        this(surface, new Size(0, 0), 0);
    }

    public SurfaceWrapper(Surface surface, Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }
}
