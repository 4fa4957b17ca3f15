// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata (Google DataTransport).
package p3;

public class i {
    public final String a;
    public final String b;

    public i(String key, String value) {
        a = key;
        b = value;
    }
}
