// Stand-in for com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck (Firebase App Check): keeps the
// provider and the auto-refresh setting it is given and the token listeners; it asks no server for tokens.
package G4;

import java.util.ArrayList;

public class e_2 extends app.backoff.HeartbeatComponent implements I4.b_2 {
    /** DefaultTokenRefresher's setting. */
    public static final class Refresher {
        public boolean f;
    }

    public final C4.h_2 a;
    public final Refresher f = new Refresher();
    /** The installed AppCheckProvider. */
    public K4.c_2 l;
    public final ArrayList<d5.a_2> listeners = new ArrayList<>();

    public e_2(C4.h_2 app) {
        a = app;
    }

    /** addAppCheckTokenListener */
    public void a(d5.a_2 listener) {
        listeners.add(listener);
    }
}
