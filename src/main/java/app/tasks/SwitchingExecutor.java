/*
 * Drops, forwards or directly runs each task, depending on the mode chosen at construction.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    private void discard(Runnable runnable) { }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // Mode 0 silently drops the task, so it never runs.
                break;
            case 1:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().mDelegate.mDiskIO.execute(runnable);
                break;
            default:
                // Any mode other than 0 or 1 runs the task synchronously on the calling thread.
                runnable.run();
                return;
        }
    }
}
