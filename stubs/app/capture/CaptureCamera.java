// Stand-in for the CameraX camera2 Camera2CameraImpl (AndroidX CameraX): its sessions being released.
package app.capture;

import app.async.AsyncResult;
import app.futures.FutureChain;
import java.util.HashSet;

public class CaptureCamera {
    public final HashSet releasingSessions = new HashSet();

    /** No device behind the session: its release is done at once. */
    public AsyncResult releaseSession(CaptureSession session) {
        FutureChain<Void> done = new FutureChain<>();
        done.set(null);
        return done;
    }
}
