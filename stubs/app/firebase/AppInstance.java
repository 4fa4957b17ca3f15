// Stand-in for com.google.firebase.FirebaseApp (Firebase common), the name the Realtime Database platform code uses.
package app.firebase;

import android.content.Context;

public class AppInstance extends app.base.AppHandle {
    /** The application context. */
    public final Context url;

    public AppInstance(Context context) {
        super(context);
        url = context;
    }

    /** checkNotDeleted */
    public void init() {
        ensureInitialized();
    }
}
