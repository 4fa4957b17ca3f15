/*
 * Adapts the main looper's Handler to Executor, so tasks given this executor run on the main
 * thread in the order they are posted.
 */
package app.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The app's executor for the main thread (kind 1): each task is posted to the main looper. */
public final class SerialQueue implements Executor {
    public final int kind;
    /**
     * The handler is bound to the main looper, so an instance built on any thread still runs its
     * tasks on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SerialQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // The boolean that post returns is not checked.
        handler.post(command);
    }
}
