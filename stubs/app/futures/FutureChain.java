// Stand-in for androidx.camera.core.impl.utils.futures.FutureChain (CameraX); also the settable future
// behind CallbackToFutureAdapter (its SafeFuture) and every ListenableFuture name of the code.
package app.futures;

import app.concurrent.Completer;
import app.listenable.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public class FutureChain<V> implements app.async.AsyncResult<V>, app.concurrent.ListenableResult<V>,
        app.future.ChainedFuture<V>, app.future.ListenableTask<V>, FutureResult<V>, B4.b_2<V> {

    public Completer completer;
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private final List<Object[]> listeners = new ArrayList<>();

    public FutureChain() {}

    public static <V> FutureChain<V> from(ListenableFuture<V> future) {
        if (future instanceof FutureChain) {
            return (FutureChain<V>) future;
        }
        // Cancelling the wrapper made here never cancels the wrapped future, unlike CameraX's
        // FutureChain, which hands cancel on to the future it wraps.
        FutureChain<V> chain = new FutureChain<>();
        future.addListener(() -> chain.copyFrom(future), Runnable::run);
        return chain;
    }

    protected void copyFrom(java.util.concurrent.Future<?> source) {
        try {
            set(source.get());
        } catch (CancellationException e) {
            cancel(false);
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Throwable t) {
            setException(t);
        }
    }

    public boolean set(Object result) {
        return complete(result, null, false);
    }

    public boolean setException(Throwable t) {
        return complete(null, t, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The completer is never told of the cancel in this stub, unlike CallbackToFutureAdapter's
        // SafeFuture, whose cancel fires the completer's cancellation listeners.
        return complete(null, null, true);
    }

    private boolean complete(Object result, Throwable t, boolean cancel) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = t;
            cancelled = cancel;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return (V) value;
    }

    public <T> FutureChain<T> transform(Function<? super V, ? extends T> function, Executor executor) {
        return Futures.transform(this, function, executor);
    }

    public <T> FutureChain<T> transformAsync(AsyncTransform function, Executor executor) {
        return Futures.transformAsync(this, function, executor);
    }
}
