// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent (Google DataTransport).
package p3;

public class b_2 {
    public final long a;
    public final i3.i b;
    public final i3.h_2 c;

    public b_2(long id, i3.i context, i3.h_2 event) {
        a = id;
        b = context;
        c = event;
    }
}
