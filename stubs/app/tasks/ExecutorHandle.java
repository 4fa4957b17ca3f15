// Stand-in for CameraX's main-thread executor (AndroidX CameraX, CameraXExecutors.mainThreadExecutor).
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class ExecutorHandle implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
