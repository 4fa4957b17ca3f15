// Stand-in for androidx.camera.view.PreviewView (AndroidX CameraX camera-view): a FrameLayout that inflates
// from XML and takes the preview's surface requests (there is no camera to draw frames).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.core.PreviewRequest;
import app.core.PreviewUseCase;

public class PreviewView extends FrameLayout {
    /** The preview request this view took last, null before any preview was bound. */
    public PreviewRequest surfaceRequest;

    /** The view's surface provider (the code reads it as d0_3). */
    public final PreviewUseCase.SurfaceProvider d0_3 = this::onSurfaceRequested;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PreviewUseCase.SurfaceProvider getSurfaceProvider() {
        return d0_3;
    }

    private void onSurfaceRequested(PreviewRequest request) {
        // Only keeps the request and never gives it a surface, telling the replaced one it gets
        // none; CameraX's PreviewView hands each request a surface to draw on.
        if (surfaceRequest != null && surfaceRequest != request) surfaceRequest.willNotProvideSurface();
        surfaceRequest = request;
    }
}
