// Stand-in for com.google.android.datatransport.TransportFactory (Google DataTransport).
package app.events;

public interface TransportSource {
}
