// Stand-in for a Media3-style event data (argument of app.events.EventListener.onEvent).
package app.events;

public class EventData {
}
