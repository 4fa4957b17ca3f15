// Stand-in for a CameraX FutureCallback lambda (AndroidX CameraX): completes the completer with the CameraX.
package A;

import app.futures.ClickListener;

public class c0_2 implements ClickListener<Object> {
    public final i0.i completer;
    public final int kind;
    public final w_2 cameraX;

    public c0_2(i0.i completer, int kind, w_2 cameraX) {
        this.completer = completer;
        this.kind = kind;
        this.cameraX = cameraX;
    }

    @Override
    public void onResultReady(Object result) {
        completer.set(cameraX);
    }

    @Override
    public void onResultError(Throwable t) {
        completer.setException(t);
    }
}
