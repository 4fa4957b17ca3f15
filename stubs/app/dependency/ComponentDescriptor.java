// Stand-in for com.google.firebase.components.Component (Firebase components): its dependencies and published events.
package app.dependency;

import java.util.Set;

public class ComponentDescriptor {
    public final Set dependencies;
    public final Set publishers;

    public ComponentDescriptor(Set dependencies, Set publishers) {
        this.dependencies = dependencies;
        this.publishers = publishers;
    }
}
