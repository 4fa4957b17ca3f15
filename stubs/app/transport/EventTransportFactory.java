// Stand-in for com.google.android.datatransport.runtime.TransportFactoryImpl (Google DataTransport).
package app.transport;

import app.events.EncodingName;
import app.events.TransportSource;
import app.runtime.SendContext;
import app.runtime.TransportHandle;

public class EventTransportFactory implements TransportSource {
    public final String backendName;

    public EventTransportFactory(String backendName) {
        this.backendName = backendName;
    }

    /** getTransport(name, encoding, transformer) */
    public TransportHandle getTransport(String name, EncodingName encoding, Object transformer) {
        // Any encoding is accepted here; TransportFactoryImpl throws IllegalArgumentException for
        // an unsupported one.
        return new TransportHandle(new SendContext(backendName, app.priority.SendPriority.DEFAULT), name, encoding, transformer);
    }
}
