// Stand-in for com.google.firebase.crashlytics.internal.common.IdManager (Firebase Crashlytics): a local id only.
package app.reporting;

import java.util.UUID;

public class IdManager implements InstallationSource {
    /** InstallIds */
    public static final class Installation {
        public final String id;

        Installation(String id) {
            this.id = id;
        }
    }

    /**
     * Makes a new id for each instance, while Crashlytics keeps its id in SharedPreferences.
     */
    private final Installation installation = new Installation(UUID.randomUUID().toString());

    public Installation getInstallation() {
        return installation;
    }
}
