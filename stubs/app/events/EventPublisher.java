// Stand-in for com.google.firebase.events.Publisher (Firebase components events).
package app.events;

public interface EventPublisher {
}
