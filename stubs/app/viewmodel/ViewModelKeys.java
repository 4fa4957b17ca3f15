// Stand-in for merged statics (AndroidX CameraX): CameraXExecutors (main handler, main executor, io pool) and
// AndroidX Core Preconditions.
package app.viewmodel;

import app.tasks.ExecutorHandle;
import app.tasks.ExecutorPool;
import java.util.concurrent.Executor;

public class ViewModelKeys {
    private static final ExecutorHandle MAIN = new ExecutorHandle();
    private static ExecutorPool io;

    public static ExecutorHandle mainHandler() {
        return MAIN;
    }

    public static Executor mainExecutor() {
        return MAIN;
    }

    public static synchronized ExecutorPool ioPool() {
        if (io == null) io = new ExecutorPool();
        return io;
    }

    public static void checkArgument(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    /**
     * AndroidX Core's checkState takes the condition first and the message second; this stub takes
     * the message first.
     */
    public static void checkState(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }
}
