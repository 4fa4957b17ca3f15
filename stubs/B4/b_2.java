// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava), obfuscated name B4.b_2.
package B4;

public interface b_2<V> extends app.pending.PendingFuture<V> {
}
