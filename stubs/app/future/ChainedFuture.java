// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), under the name app.future.ChainedFuture.
package app.future;

public interface ChainedFuture<V> extends app.listenable.ListenableFuture<V> {
}
