// Stand-in for com.google.android.datatransport.runtime.TransportContext (Google DataTransport), short name.
package i3;

public class i {
    public final String backendName;
    /** the priority */
    public final f3.d_2 c;

    public i(String backendName, f3.d_2 priority) {
        this.backendName = backendName;
        this.c = priority;
    }

    /** withPriority */
    public i b(f3.d_2 priority) {
        return new i(backendName, priority);
    }
}
