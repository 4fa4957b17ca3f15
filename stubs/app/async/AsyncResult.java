// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), under the name app.async.AsyncResult.
package app.async;

public interface AsyncResult<V> extends app.listenable.ListenableFuture<V> {
}
