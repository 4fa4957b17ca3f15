// Stand-in for com.google.firebase.database.core.Path (Firebase Realtime Database), short name.
package h5;

public class f extends app.query.QueryKey {
    public f(String path) {
        super(path);
    }
}
