// Stand-in for a CameraX AsyncFunction lambda (AndroidX CameraX, ProcessCameraProvider.initAsync: the shutdown
// future is followed by CameraX.getInitializeFuture, here an immediate one).
package A;

import app.futures.AsyncTransform;
import app.futures.Futures;
import app.pending.PendingFuture;

public class L_2 implements AsyncTransform {
    public final int kind;
    public final w_2 cameraX;

    public L_2(int kind, w_2 cameraX) {
        this.kind = kind;
        this.cameraX = cameraX;
    }

    @Override
    public PendingFuture apply(Object input) {
        return Futures.immediateFuture(null);
    }
}
