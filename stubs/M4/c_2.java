// Stand-in for com.google.firebase.components.Component (Firebase components), short name.
package M4;

import java.util.Set;

public class c_2 extends app.dependency.ComponentDescriptor {
    /** the factory */
    public final e_2 f;

    public c_2(Set dependencies, Set publishers, e_2 factory) {
        super(dependencies, publishers);
        f = factory;
    }
}
