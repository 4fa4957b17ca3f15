// Stand-in for com.google.android.datatransport.Priority (Google DataTransport), the sessions code's name.
package app.events;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
