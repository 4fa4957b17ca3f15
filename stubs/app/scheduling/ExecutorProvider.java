// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors (AndroidX CameraX).
package app.scheduling;

import app.threading.ListenerExecutor;

public class ExecutorProvider {
    private static final ListenerExecutor DIRECT = new ListenerExecutor();

    public static ListenerExecutor listenerExecutor() {
        return DIRECT;
    }
}
