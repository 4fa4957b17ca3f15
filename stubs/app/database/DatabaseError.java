// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database).
package app.database;

public class DatabaseError extends remote.RemoteError {
    public final int code;
    public final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
