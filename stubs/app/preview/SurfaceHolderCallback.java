// Stand-in for androidx.camera.view.SurfaceViewImplementation.SurfaceRequestCallback (AndroidX CameraX camera-view).
package app.preview;

import android.util.Size;
import android.view.Surface;
import app.core.SurfaceJob;
import app.intent.FrameCallback;

public class SurfaceHolderCallback {
    public final SurfacePreview owner;
    public SurfaceJob request;
    public FrameCallback frameCallback;
    public Size targetSize;
    public Size currentSize;
    public Surface surface;
    public boolean pendingCancel;
    public boolean drawn;

    public SurfaceHolderCallback(SurfacePreview owner) {
        this.owner = owner;
    }

    /** Drops the request being served; its surface is no longer in use. */
    public void closeCurrent() {
        if (request != null) request.markUsed();
        request = null;
    }

    /** Provides the surface when one of the target size exists. */
    public boolean tryDrawSurface() {
        if (drawn || request == null || surface == null || targetSize == null || !targetSize.equals(currentSize)) {
            return false;
        }
        drawn = true;
        if (request.completer != null) request.completer.set(null);
        return true;
    }
}
