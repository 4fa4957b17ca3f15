// Stand-in for com.google.firebase.components.DependencyException (Firebase components).
package app.exception;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
