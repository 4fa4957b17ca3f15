// Stand-in for androidx.camera.core.impl.DeferrableSurface (AndroidX CameraX), BackgroundTask's name.
package app.surface;

import app.futures.FutureChain;

public class SharedSurface extends app.camera.DeferrableSurface {
    public final FutureChain<Void> termination = terminationFuture;

    public void close() {
        release();
    }
}
