// Stand-in for com.google.android.datatransport.Priority (Google DataTransport), the forced sender's name.
package app.priority;

public enum SendPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
