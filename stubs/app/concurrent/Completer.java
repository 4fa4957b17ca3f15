// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (AndroidX Concurrent), with
// CallbackToFutureAdapter.getFuture as its static getFuture.
package app.concurrent;

import app.futures.FutureChain;
import java.util.concurrent.Executor;

public class Completer<T> implements app.completer.Completer, concurrent.FutureCompleter, i0.i {

    private final FutureChain<T> future;

    Completer(FutureChain<T> future) {
        this.future = future;
    }

    /**
     * The resolver's return value is dropped here, whereas CallbackToFutureAdapter keeps it as the
     * future's tag.
     */
    public static <T> FutureChain<T> getFuture(Resolver<T> resolver) {
        FutureChain<T> future = new FutureChain<>();
        Completer<T> completer = new Completer<>(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    /**
     * A completer that is garbage-collected unset never fails the future here, unlike
     * CallbackToFutureAdapter.
     */
    @Override
    public boolean set(Object value) {
        return future.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return future.setException(t);
    }

    @Override
    public boolean fail(Throwable t) {
        return setException(t);
    }

    @Override
    public boolean setCancelled() {
        return future.cancel(true);
    }

    @Override
    public void addCancellationListener(Runnable listener, Executor executor) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
