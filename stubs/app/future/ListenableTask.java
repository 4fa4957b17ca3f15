// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), under the name app.future.ListenableTask.
package app.future;

public interface ListenableTask<V> extends app.futures.FutureResult<V> {
}
