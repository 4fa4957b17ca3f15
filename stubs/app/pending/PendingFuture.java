// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), under the name app.pending.PendingFuture.
package app.pending;

public interface PendingFuture<V> extends app.listenable.ListenableFuture<V> {
}
