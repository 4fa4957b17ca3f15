// Stand-in for com.google.firebase.FirebaseException (Firebase common).
package app.core;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
