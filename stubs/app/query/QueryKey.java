// Stand-in for com.google.firebase.database.core.Path (Firebase Realtime Database), the name the snapshot code uses.
package app.query;

public class QueryKey extends h5.QueryKey {
    public QueryKey(String path) {
        super(path);
    }
}
