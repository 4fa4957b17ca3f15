// Stand-in for the Firebase Crashlytics report send over DataTransport (ReportQueue's forced-send work item).
package app.transport;

import app.runtime.TransportHandle;

public class SendTask {
    public final TransportHandle transport;

    public SendTask(TransportHandle transport) {
        this.transport = transport;
    }
}
