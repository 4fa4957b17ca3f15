// Stand-in for androidx.camera.core.impl.utils.futures.ImmediateFuture (CameraX), obfuscated name H.i.
package H;

import app.futures.FutureChain;

public class i<V> extends FutureChain<V> {
    public i(int kind, Object value) {
        if (kind == 1) {
            setException((Throwable) value);
        } else {
            set(value);
        }
    }
}
