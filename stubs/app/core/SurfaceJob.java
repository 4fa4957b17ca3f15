// Stand-in for androidx.camera.core.SurfaceRequest (AndroidX CameraX), DispatchTask's name: the completer of the
// surface future.
package app.core;

import android.util.Size;
import app.concurrent.Completer;

public class SurfaceJob extends PreviewRequest {
    public Completer completer;
    public boolean used;

    public SurfaceJob(Size resolution) {
        super(resolution);
    }

    public void markUsed() {
        used = true;
    }
}
