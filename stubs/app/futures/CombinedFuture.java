// Stand-in for androidx.camera.core.impl.utils.futures.ListFuture (CameraX), under the name CombinedFuture.
package app.futures;

import app.listenable.ListenableFuture;
import java.util.List;

public class CombinedFuture<V> extends ListFuture<V> {
    public CombinedFuture(List<? extends ListenableFuture> futures, boolean allMustSucceed) {
        super(futures, allMustSucceed);
    }
}
