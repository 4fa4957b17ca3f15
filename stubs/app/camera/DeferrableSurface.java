// Stand-in for androidx.camera.core.impl.DeferrableSurface (AndroidX CameraX): its termination future completes
// once it is released.
package app.camera;

import app.futures.FutureChain;

public class DeferrableSurface {
    public final FutureChain<Void> terminationFuture = new FutureChain<>();

    public void release() {
        terminationFuture.set(null);
    }
}
