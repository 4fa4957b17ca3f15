// Stand-in for the CameraCaptureCallback VideoCapture adds for a stream update (AndroidX CameraX camera-video).
package S;

import java.util.concurrent.atomic.AtomicBoolean;

public class L_2 extends app.capture.CaptureCallback {
    public final AtomicBoolean completed;
    public final i0.i completer;
    public final C.s0_2 sessionConfig;

    public L_2(AtomicBoolean completed, i0.i completer, C.s0_2 sessionConfig) {
        this.completed = completed;
        this.completer = completer;
        this.sessionConfig = sessionConfig;
    }
}
