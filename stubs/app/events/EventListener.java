// Stand-in for a Media3-style event listener (onEvent with an index, event info and data).
package app.events;

public interface EventListener {
    void onEvent(int index, EventInfo info, EventData data);
}
