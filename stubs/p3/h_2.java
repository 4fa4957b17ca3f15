// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function (Google DataTransport).
package p3;

public interface h_2 {
    Object apply_2(Object input);
}
