// Stand-in for androidx.camera.core.impl.utils.futures.Futures (CameraX), obfuscated name H.g_2.
package H;

import app.futures.AsyncTransform;
import app.futures.Futures;
import app.listenable.ListenableFuture;
import java.util.concurrent.Executor;

public class g_2 extends Futures {
    public static d_2 h(ListenableFuture input, AsyncTransform function, Executor executor) {
        return d_2.b(transformAsync(input, function, executor));
    }

    public static i d(Object value) {
        return new i(0, value);
    }
}
