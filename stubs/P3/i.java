// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks): the canonical Task.
// Listeners given no executor run on the main thread, as in Play services.
package P3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public abstract class i extends TaskResult {
    static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    public boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception e, boolean cancel) {
        ArrayList<Runnable> run;
        synchronized (waiting) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
            waiting.notifyAll();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    /** Blocks until the task completes (Tasks.await). */
    public void waitComplete() throws InterruptedException {
        // Unlike Tasks.await, this does not refuse the main thread, returns nothing, and neither
        // throws the task's failure nor signals its cancellation, so callers must read the outcome
        // afterwards.
        synchronized (waiting) {
            while (!complete) {
                waiting.wait();
            }
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        synchronized (waiting) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    @Override
    public boolean isComplete() {
        synchronized (waiting) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (waiting) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (waiting) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (waiting) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (waiting) {
            return exception;
        }
    }

    @Override
    public TaskResult addSuccessListener(SuccessListener listener) {
        return addSuccessListener(MAIN, listener);
    }

    @Override
    public TaskResult addSuccessListener(Executor executor, SuccessListener listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public TaskResult addFailureListener(FailureListener listener) {
        return addFailureListener(MAIN, listener);
    }

    @Override
    public TaskResult addFailureListener(Executor executor, FailureListener listener) {
        whenDone(executor, () -> {
            if (!canceled && exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    @Override
    public TaskResult addCompleteListener(CompleteListener listener) {
        return addCompleteListener(MAIN, listener);
    }

    @Override
    public TaskResult addCompleteListener(Executor executor, CompleteListener listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public TaskResult addCancelListener(CancelListener listener) {
        whenDone(MAIN, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
        return this;
    }

    @Override
    public TaskResult continueWith(a_2 continuation) {
        return continueWith(MAIN, continuation);
    }

    @Override
    public TaskResult continueWith(Executor executor, a_2 continuation) {
        TaskResultImpl next = new TaskResultImpl();
        whenDone(executor, () -> {
            try {
                next.trySetResult(continuation.k(this));
            } catch (ExecutionFailure e) {
                next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override
    public TaskResult continueWithTask(a_2 continuation) {
        return continueWithTask(MAIN, continuation);
    }

    @Override
    public TaskResult continueWithTask(Executor executor, a_2 continuation) {
        TaskResultImpl next = new TaskResultImpl();
        whenDone(executor, () -> {
            TaskResult inner;
            try {
                inner = (TaskResult) continuation.k(this);
            } catch (Exception e) {
                next.trySetException(e);
                return;
            }
            if (inner == null) {
                next.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addCompleteListener(Runnable::run, t -> {
                if (t.isCanceled()) {
                    next.trySetCanceled();
                } else if (t.getException() != null) {
                    next.trySetException(t.getException());
                } else {
                    next.trySetResult(t.getResult());
                }
            });
        });
        return next;
    }

    /** isComplete */
    public boolean m() {
        return isComplete();
    }

    /** isSuccessful */
    public boolean n() {
        return isSuccessful();
    }
}
