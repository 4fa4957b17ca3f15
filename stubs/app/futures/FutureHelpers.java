// Stand-in for androidx.camera.core.impl.utils.futures.Futures (CameraX), under the name FutureHelpers.
package app.futures;

public class FutureHelpers extends Futures {
    public static <V> FutureChain<V> immediate(Object value) {
        return immediateFuture(value);
    }
}
