// Stand-in for com.google.android.datatransport.runtime.backends.TransportBackend (Google DataTransport).
package app.transport.backend;

public interface Backend {
}
