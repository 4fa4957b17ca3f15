// Stand-in for CameraX's init-and-retry Runnable (AndroidX CameraX, CameraX.initAndRetryRecursively): with no
// camera hardware to set up, initialization completes at once.
package A;

import android.content.Context;
import java.util.concurrent.Executor;

public class u_2 implements Runnable {
    public final w_2 cameraX;
    public final Context context;
    public final Executor executor;
    public final i0.i completer;
    public final long startRealtime;
    public final int attempt;

    public u_2(w_2 cameraX, Context context, Executor executor, i0.i completer, long startRealtime, int attempt) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startRealtime = startRealtime;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
