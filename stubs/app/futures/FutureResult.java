// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), under the name app.futures.FutureResult.
package app.futures;

public interface FutureResult<V> extends app.concurrent.ListenableResult<V> {
}
