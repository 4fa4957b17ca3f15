// Stand-in for com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck (Firebase App Check), the name
// the App Check network client uses for its heartbeat provider.
package app.backoff;

import app.provider.Provider;

public class HeartbeatComponent {
    /** The heart-beat controller provider; none on this machine. */
    public final Provider provider = () -> null;
}
