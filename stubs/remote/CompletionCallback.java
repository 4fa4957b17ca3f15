// Stand-in for com.google.firebase.database.DatabaseReference.CompletionListener (Firebase Realtime Database).
package remote;

public interface CompletionCallback extends app.data.Payload {
    /** error is null on success. */
    void onComplete(RemoteError error, RemoteRef ref);
}
