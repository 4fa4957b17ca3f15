// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (AndroidX Concurrent), under the
// name concurrent.FutureCompleter; implemented by app.concurrent.Completer.
package concurrent;

public interface FutureCompleter {
    boolean setException(Throwable t);

    default boolean fail(Throwable t) {
        return setException(t);
    }
}
