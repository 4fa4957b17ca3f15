// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database).
package app.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
