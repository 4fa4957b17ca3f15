// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database), the name completion
// listeners use; app.database.DatabaseError does the work.
package remote;

public abstract class RemoteError {
}
