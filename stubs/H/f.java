// Stand-in for androidx.camera.core.impl.utils.futures.Futures.CallbackListener (CameraX), obfuscated name H.f.
package H;

import app.futures.ClickListener;
import app.futures.FutureCallbackTask;
import java.util.concurrent.Future;

public class f extends FutureCallbackTask {
    public f(Future future, int kind, ClickListener callback) {
        super(future, kind, callback);
    }
}
