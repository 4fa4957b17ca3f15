// Stand-in for com.google.firebase.database.core.Path (Firebase Realtime Database), the name the tree visitor uses.
package keys;

public class EntryKey extends h5.QueryKey {
    public EntryKey(String path) {
        super(path);
    }
}
