// Stand-in for com.google.firebase.components.ComponentFactory (Firebase components).
package M4;

public interface e_2 {
    /** create(container) */
    Object h(app.core2.SharedHolder container);
}
