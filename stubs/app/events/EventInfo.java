// Stand-in for a Media3-style event info (argument of app.events.EventListener.onEvent).
package app.events;

public class EventInfo {
}
