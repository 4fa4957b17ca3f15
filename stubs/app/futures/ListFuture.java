// Stand-in for androidx.camera.core.impl.utils.futures.ListFuture (CameraX).
package app.futures;

import app.listenable.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ListFuture<V> extends FutureChain<List<V>> {

    public ListFuture(List<? extends ListenableFuture> futures, boolean allMustSucceed) {
        Object[] values = new Object[futures.size()];
        int[] left = {futures.size()};
        if (futures.isEmpty()) {
            set(new ArrayList<V>());
        }
        for (int n = 0; n < futures.size(); n++) {
            ListenableFuture future = futures.get(n);
            int index = n;
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                } catch (Throwable t) {
                    if (allMustSucceed) {
                        // A cancelled input fails this future with the CancellationException in
                        // this stub, while CameraX's ListFuture cancels itself instead.
                        setException(t instanceof ExecutionException ? t.getCause() : t);
                        return;
                    }
                }
                synchronized (values) {
                    if (--left[0] == 0) {
                        set(new ArrayList<>(Arrays.asList(values)));
                    }
                }
            }, Runnable::run);
        }
    }
}
