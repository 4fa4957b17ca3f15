// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (AndroidX Concurrent), under the
// name app.completer.Completer; implemented by app.concurrent.Completer.
package app.completer;

public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable t);

    default boolean complete(Object value) {
        return set(value);
    }

    default boolean fail(Throwable t) {
        return setException(t);
    }
}
