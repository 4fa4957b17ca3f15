// Stand-in for com.google.firebase.components.RestrictedComponentContainer.RestrictedPublisher (Firebase components).
package app.dependency;

public class FallbackDependency implements app.events.EventPublisher {
}
