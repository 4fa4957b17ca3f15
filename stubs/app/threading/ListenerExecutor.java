// Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor (AndroidX CameraX, CameraXExecutors.directExecutor).
package app.threading;

import java.util.concurrent.Executor;

public class ListenerExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
