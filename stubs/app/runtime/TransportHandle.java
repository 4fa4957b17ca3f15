// Stand-in for com.google.android.datatransport.runtime.TransportImpl (Google DataTransport): scheduling hands the
// event to the runtime, which has no backend on this machine, so nothing is sent.
package app.runtime;

import app.events.EncodingName;
import app.events.TransportEvent;

public class TransportHandle {
    public final SendContext context;
    public final String name;
    public final EncodingName encoding;
    public final Object transformer;

    public TransportHandle(SendContext context, String name, EncodingName encoding, Object transformer) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void schedule(TransportEvent event, app.transport.callback.ScheduleCallback callback) {
        callback.onSchedule(new IllegalArgumentException("Transport backend '" + context.backendName + "' is not registered"));
    }
}
