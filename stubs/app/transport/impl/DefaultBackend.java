// Stand-in for the Google DataTransport CCT backend (decorate adds nothing here).
package app.transport.impl;

import app.transport.backend.Backend;
import app.transport.event.EventRecord;

public class DefaultBackend implements Backend {
    public EventRecord decorate(EventRecord event) {
        return event;
    }
}
