// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (AndroidX Arch Core); delegate is its
// DefaultTaskExecutor.
package app.exec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private static volatile TaskRunner instance;
    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    public static TaskRunner getInstance() {
        if (instance == null) {
            synchronized (TaskRunner.class) {
                if (instance == null) instance = new TaskRunner();
            }
        }
        return instance;
    }

    public static final class DefaultTaskExecutor {
        public final Executor ioExecutor = Executors.newFixedThreadPool(4);
    }
}
