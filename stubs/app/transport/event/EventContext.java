// Stand-in for com.google.android.datatransport.runtime.TransportContext (Google DataTransport), scheduler's name.
package app.transport.event;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
