// Stand-in for com.google.android.datatransport.Event (Google DataTransport).
package app.events;

public class TransportEvent {
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    public TransportEvent(Object payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
