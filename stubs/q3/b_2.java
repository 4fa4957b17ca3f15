// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection (Google DataTransport).
package q3;

public interface b_2 {
    /** execute */
    Object i();
}
