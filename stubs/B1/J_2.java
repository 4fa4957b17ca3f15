// Stand-in for CameraX's cancel-listener Runnable of a VideoCapture stream update (AndroidX CameraX camera-video):
// the capture callback leaves the session config.
package B1;

import java.util.concurrent.atomic.AtomicBoolean;

public class J_2 implements Runnable {
    public final AtomicBoolean completed;
    public final C.s0_2 sessionConfig;
    public final S.L_2 callback;
    public final int kind;

    public J_2(AtomicBoolean completed, C.s0_2 sessionConfig, S.L_2 callback, int kind) {
        this.completed = completed;
        this.sessionConfig = sessionConfig;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        completed.set(true);
        sessionConfig.builder.callbacks.remove(callback);
        sessionConfig.repeatingCallbacks.remove(callback);
    }
}
