// Stand-in for com.google.android.datatransport.runtime.TransportContext (Google DataTransport), forced sender's name.
package app.runtime;

import app.priority.SendPriority;

public class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Unlike DataTransport's context, it carries no extras to copy.
     */
    public SendContext withPriority(SendPriority newPriority) {
        return new SendContext(backendName, newPriority);
    }
}
