// Stand-in for androidx.camera.core.impl.utils.futures.FutureChain (CameraX), obfuscated name H.d_2.
package H;

import app.futures.FutureChain;
import app.listenable.ListenableFuture;
import java.util.concurrent.Executor;

public class d_2<V> extends FutureChain<V> {

    public static <V> d_2<V> b(ListenableFuture<V> future) {
        if (future instanceof d_2) {
            return (d_2<V>) future;
        }
        d_2<V> chain = new d_2<>();
        future.addListener(() -> chain.copyFrom(future), Runnable::run);
        return chain;
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
