// Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (Google DataTransport).
package app.transport.scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import app.transport.backend.Backend;
import app.transport.sync.TransactionGuard;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final Map<String, Backend> backends = new HashMap<>();
    public final TransactionGuard guard;

    public EventScheduler(TransactionGuard guard) {
        this.guard = guard;
    }
}
