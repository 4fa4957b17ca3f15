// Stand-in for androidx.camera.core.SurfaceRequest (AndroidX CameraX), BackgroundTask's name.
package app.core;

import android.util.Size;

public class PendingSurface extends SurfaceJob {
    public PendingSurface(Size resolution) {
        super(resolution);
    }
}
