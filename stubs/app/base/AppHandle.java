// Stand-in for com.google.firebase.FirebaseApp (Firebase common), the name the App Check integrity code uses.
package app.base;

import android.content.Context;

public class AppHandle extends app.firebase.FavInfoHolder {
    public AppHandle(Context context) {
        super(context);
    }

    /** checkNotDeleted */
    public void ensureActive() {
        ensureInitialized();
    }
}
