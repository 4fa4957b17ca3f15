// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (Google DataTransport).
package app.transport.sync;

public interface TransactionGuard {
}
