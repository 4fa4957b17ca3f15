// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database); the DataSnapshot is
// the app's merged class app.shared.TaskHandler (kind 26).
package app.database;

import app.shared.TaskHandler;

public interface SnapshotHolder {
    void onDataLoaded(TaskHandler snapshot);

    void onDataCancelled(DatabaseError error);
}
