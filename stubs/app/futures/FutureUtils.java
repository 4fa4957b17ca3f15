// Stand-in for androidx.camera.core.impl.utils.futures.Futures (CameraX), under the name FutureUtils.
package app.futures;

import app.listenable.ListenableFuture;
import java.util.List;

public class FutureUtils extends Futures {
    public static <V> FutureChain<V> wrap(ListenableFuture<V> future) {
        return nonCancellationPropagating(future);
    }

    public static <V> CombinedFuture<V> combine(List<? extends ListenableFuture> futures) {
        return new CombinedFuture<>(futures, true);
    }
}
