// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (AndroidX Concurrent).
package app.concurrent;

public interface Resolver<T> {
    Object attachCompleter(Completer<T> completer) throws Exception;
}
