// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (AndroidX Arch Core); mDelegate is its
// DefaultTaskExecutor, public here as the code reads it (executeOnDiskIO inlined).
package androidx.arch.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ArchTaskExecutor {
    private static volatile ArchTaskExecutor sInstance;
    public final DefaultTaskExecutor mDelegate = new DefaultTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        if (sInstance == null) {
            synchronized (ArchTaskExecutor.class) {
                if (sInstance == null) sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    public static final class DefaultTaskExecutor {
        /**
         * Four threads as in Arch Core, but made without its thread factory, so the threads keep
         * default names.
         */
        public final Executor mDiskIO = Executors.newFixedThreadPool(4);
    }
}
