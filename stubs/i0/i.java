// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (AndroidX Concurrent), obfuscated
// name i0.i; implemented by app.concurrent.Completer.
package i0;

import java.util.concurrent.Executor;

public interface i {
    boolean set(Object value);

    boolean setException(Throwable t);

    boolean setCancelled();

    void addCancellationListener(Runnable listener, Executor executor);

    default void a(Runnable listener, Executor executor) {
        addCancellationListener(listener, executor);
    }
}
