// Stand-in for androidx.camera.view.TextureViewImplementation (AndroidX CameraX camera-view): its surface request,
// surface and pending release work (app.preview.SurfaceHandler, app.surface.SurfaceState and c0.q_2 are its
// other names).
package app.preview;

import android.view.Surface;
import app.actions.ActionTask;
import app.async.AsyncResult;
import app.core.PendingSurface;
import app.core.PreviewRequest;
import app.support.PendingTask;

public class TexturePreview {
    public PreviewRequest request;
    public Object requestInfo;
    public Surface surface;
    public AsyncResult surfaceFuture;
    public PendingSurface pendingSurface;
    public ActionTask pendingAction;
    public PendingTask pendingTask;
}
