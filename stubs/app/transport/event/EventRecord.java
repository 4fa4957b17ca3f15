// Stand-in for com.google.android.datatransport.runtime.EventInternal (Google DataTransport), scheduler's name.
package app.transport.event;

public class EventRecord {
}
