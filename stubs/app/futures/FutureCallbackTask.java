// Stand-in for androidx.camera.core.impl.utils.futures.Futures.CallbackListener (CameraX).
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureCallbackTask implements Runnable {
    final Future future;
    final int kind;
    final ClickListener callback;

    public FutureCallbackTask(Future future, int kind, ClickListener callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // Blocks on an unfinished future, unlike CameraX's getDone, which throws
            // IllegalStateException.
            value = future.get();
        } catch (ExecutionException e) {
            callback.onResultError(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onResultError(t);
            return;
        }
        callback.onResultReady(value);
    }
}
