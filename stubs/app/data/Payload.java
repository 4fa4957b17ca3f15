// Stand-in for com.google.firebase.database.DatabaseReference.CompletionListener (Firebase Realtime Database),
// the name a posted favourite-upload result uses; remote.CompletionCallback extends it.
package app.data;

public interface Payload {
}
