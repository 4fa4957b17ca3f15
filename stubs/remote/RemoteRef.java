// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database), the name completion
// listeners use; app.database.DatabaseReference does the work.
package remote;

public abstract class RemoteRef {
    /** getKey */
    public abstract String key();
}
