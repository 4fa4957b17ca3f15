// Stand-in for com.google.firebase.storage.StorageTask (Firebase Storage): state machine, listener queues and
// the background transfer run on a local pool. States: 1 not started, 2 queued, 4 in progress, 16 paused,
// 32 canceling, 64 failed, 128 succeeded, 256 canceled.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class q_2 extends P3.i {
    /**
     * One unbounded cached pool runs all work; Firebase uses separate upload, download and command
     * executors.
     */
    static final ExecutorService POOL = Executors.newCachedThreadPool();

    /** A listener queue: success (0), failure (1) or progress (2). */
    public static final class Listeners {
        private final q_2 task;
        private final int kind;
        private final ArrayList<Object[]> progress = new ArrayList<>();

        Listeners(q_2 task, int kind) {
            this.task = task;
            this.kind = kind;
        }

        /** addListener(activity or executor, listener) */
        public void a(Object scope, Object listener) {
            // A non-Executor scope only means the main thread; the listener is never removed when
            // an Activity stops, unlike Firebase's activity-scoped listeners.
            Executor executor = scope instanceof Executor ? (Executor) scope
                    : r -> new Handler(Looper.getMainLooper()).post(r);
            if (kind == 0) {
                task.addSuccessListener(executor, (P3.SuccessListener) listener);
            } else if (kind == 1) {
                task.addFailureListener(executor, (P3.FailureListener) listener);
            } else {
                synchronized (progress) {
                    progress.add(new Object[]{executor, listener});
                }
                if (task.h == 4) {
                    p_2 now = task.snapshot();
                    executor.execute(() -> ((app.camera.TransferProgressListener) listener).onProgress(now));
                }
            }
        }

        void raise(p_2 snapshot) {
            ArrayList<Object[]> all;
            synchronized (progress) {
                all = new ArrayList<>(progress);
            }
            for (Object[] entry : all) {
                ((Executor) entry[0]).execute(() -> ((app.camera.TransferProgressListener) entry[1]).onProgress(snapshot));
            }
        }
    }

    public final Listeners b = new Listeners(this, 0);
    public final Listeners c = new Listeners(this, 1);
    public final Listeners f = new Listeners(this, 2);
    public volatile int h = 1;

    /**
     * No transition leads to 16 (paused) or from 16 back to 4, so tasks cannot pause or resume
     * here, unlike Firebase.
     */
    private static boolean allowed(int from, int to) {
        switch (to) {
            case 2: return from == 1;
            case 4: return from == 2;
            case 32: return from == 4;
            case 64: case 128: return from == 4 || from == 32;
            case 256: return from == 1 || from == 2 || from == 16 || from == 32;
            default: return false;
        }
    }

    /** tryChangeState(state) */
    public boolean x(int state) {
        return y(new int[]{state}, false);
    }

    /** tryChangeState(states, userInitiated): takes the first allowed state. */
    public boolean y(int[] states, boolean userInitiated) {
        synchronized (this) {
            for (int state : states) {
                if (allowed(h, state)) {
                    h = state;
                    if (state == 256) {
                        trySetCanceled();
                    }
                    return true;
                }
            }
            return false;
        }
    }

    void schedule() {
        POOL.execute(() -> {
            if (!x(4)) {
                return;
            }
            try {
                transfer();
                if (h == 32) {
                    y(new int[]{256}, false);
                } else if (x(128)) {
                    trySetResult(snapshot());
                }
            } catch (Exception e) {
                if (h == 32) {
                    y(new int[]{256}, false);
                } else if (x(64)) {
                    trySetException(e);
                }
            }
        });
    }

    /** Raises progress to the progress listeners. */
    void progress() {
        f.raise(snapshot());
    }

    /** Moves the bytes; stops early when the state turns to canceling (32). */
    abstract void transfer() throws Exception;

    abstract p_2 snapshot();
}
