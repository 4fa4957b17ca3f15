// Stand-in for com.google.firebase.components.ComponentContainer (Firebase components), the container a restricted
// container hands requests on to.
package app.dependency;

public interface ComponentFactory extends DependencyContainer {
}
