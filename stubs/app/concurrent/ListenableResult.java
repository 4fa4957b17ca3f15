// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), under the name app.concurrent.ListenableResult.
package app.concurrent;

public interface ListenableResult<V> extends app.listenable.ListenableFuture<V> {
}
