// Stand-in for com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider (Firebase App
// Check, Play Integrity): keeps the app and executors; Play Integrity is not on this machine.
package K4;

import java.util.concurrent.Executor;

public class c_2 {
    public final C4.h_2 app;
    public final Executor liteExecutor;
    public final Executor blockingExecutor;

    public c_2(C4.h_2 app, Executor liteExecutor, Executor blockingExecutor) {
        this.app = app;
        this.liteExecutor = liteExecutor;
        this.blockingExecutor = blockingExecutor;
    }
}
