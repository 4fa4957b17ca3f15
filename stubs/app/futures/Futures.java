// Stand-in for androidx.camera.core.impl.utils.futures.Futures (CameraX).
package app.futures;

import app.listenable.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class Futures {

    public static <V> FutureChain<V> immediateFuture(Object value) {
        FutureChain<V> future = new FutureChain<>();
        future.set(value);
        return future;
    }

    public static <V> FutureChain<V> immediateFailedFuture(Throwable t) {
        FutureChain<V> future = new FutureChain<>();
        future.setException(t);
        return future;
    }

    public static <V> FutureChain<V> nonCancellationPropagating(ListenableFuture<V> future) {
        FutureChain<V> result = new FutureChain<>();
        future.addListener(() -> result.copyFrom(future), Runnable::run);
        return result;
    }

    public static <V> FutureChain<V> of(ListenableFuture<V> future) {
        return nonCancellationPropagating(future);
    }

    public static void addCallback(ListenableFuture future, ClickListener callback, Executor executor) {
        future.addListener(new FutureCallbackTask(future, 0, callback), executor);
    }

    public static <I, O> FutureChain<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function,
            Executor executor) {
        return transformAsync(input, value -> immediateFuture(function.apply((I) value)), executor);
    }

    public static <O> FutureChain<O> transformAsync(ListenableFuture<?> input, AsyncTransform function,
            Executor executor) {
        FutureChain<O> output = new FutureChain<>();
        input.addListener(() -> {
            if (input.isCancelled()) {
                output.cancel(false);
                return;
            }
            try {
                ListenableFuture<?> next = function.apply(input.get());
                next.addListener(() -> output.copyFrom(next), Runnable::run);
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Throwable t) {
                output.setException(t);
            }
        }, executor);
        // Cancelling the output reaches only the input in this stub, never the future the function
        // returned, unlike CameraX's chaining future, which cancels both.
        output.addListener(() -> {
            if (output.isCancelled()) {
                input.cancel(true);
            }
        }, Runnable::run);
        return output;
    }
}
