// Stand-in for com.google.firebase.crashlytics.internal.common.DataCollectionArbiter (Firebase Crashlytics):
// the collection opt-in, kept in its preferences; ActivityMain writes the fields directly.
package S4;

import android.content.Context;
import android.content.SharedPreferences;

public class t_2 {
    private static final String KEY = "firebase_crashlytics_collection_enabled";
    private final C4.h_2 app;
    /** whether f has been signalled */
    public boolean a;
    /** whether the setting came from the manifest */
    public boolean b;
    /** the SharedPreferences */
    public final Object c;
    /** lock for a and f */
    public final Object e = new Object();
    /** TaskCompletionSource signalled while collection is on */
    public Object f = new P3.j_2();
    /** the explicit setting, null when none */
    public Boolean h;

    public t_2(C4.h_2 app) {
        this.app = app;
        SharedPreferences prefs = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        c = prefs;
        // Only the preferences are read here, so b is never set; Firebase Crashlytics also falls
        // back to the manifest meta-data before the app default.
        h = prefs.contains(KEY) ? prefs.getBoolean(KEY, true) : null;
        if (g()) {
            ((P3.j_2) f).d(null);
            a = true;
        }
    }

    /** isAutomaticDataCollectionEnabled */
    public synchronized boolean g() {
        return h != null ? h : app.i();
    }
}
