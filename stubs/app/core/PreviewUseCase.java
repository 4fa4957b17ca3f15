// Stand-in for androidx.camera.core.Preview (AndroidX CameraX). Once bound, it asks its surface provider
// (a PreviewView) for a surface with a SurfaceRequest, on its executor; no frames are produced.
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import app.coreconfig.PreviewOptions;
import java.util.concurrent.Executor;

public class PreviewUseCase {
    /** Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR: the main thread. */
    public static final Executor defaultExecutor = r -> new Handler(Looper.getMainLooper()).post(r);

    /** Preview.Builder's targetResolution default. */
    private static final Size DEFAULT_RESOLUTION = new Size(640, 480);

    public final PreviewOptions config;
    public Executor executor = defaultExecutor;
    private SurfaceProvider surfaceProvider;
    private PreviewRequest request;
    private boolean bound;

    public PreviewUseCase(PreviewOptions config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
        if (bound) requestSurface();
    }

    /** Called by the camera provider when the use case is bound. */
    public void onBind() {
        bound = true;
        requestSurface();
    }

    public void onUnbind() {
        bound = false;
        if (request != null) request.willNotProvideSurface();
        request = null;
    }

    private void requestSurface() {
        if (request != null) request.willNotProvideSurface();
        request = null;
        if (surfaceProvider == null) return;
        // Each request here uses the fixed 640x480 size, whereas CameraX picks the resolution from
        // the camera's supported sizes.
        final PreviewRequest r = new PreviewRequest(DEFAULT_RESOLUTION);
        request = r;
        final SurfaceProvider provider = surfaceProvider;
        executor.execute(() -> provider.onSurfaceRequested(r));
    }

    /** Preview.SurfaceProvider. */
    public interface SurfaceProvider {
        void onSurfaceRequested(PreviewRequest request);

        default void i(PreviewRequest request) {
            onSurfaceRequested(request);
        }
    }
}
