// Stand-in for the Firebase Realtime Database Runnable that removes an event registration (repo.removeEventCallback).
package app.database;

import java.util.List;
import java.util.Map;

import app.query.ListenerRegistration;
import app.query.ListenerRegistry;

public class DatabaseTask implements Runnable {
    public final Object query;
    public final ListenerRegistration registration;
    public final int kind;

    public DatabaseTask(Object query, ListenerRegistration registration, int kind) {
        this.query = query;
        this.registration = registration;
        this.kind = kind;
    }

    /**
     * Ignores query and kind, editing only ListenerRegistry; Firebase's runnable calls
     * removeEventCallback on the repo.
     */
    @Override
    public void run() {
        Map<ListenerRegistration, List> all = ListenerRegistry.instance.registrations;
        synchronized (all) {
            List list = all.get(registration);
            if (list != null) {
                list.remove(registration);
                if (list.isEmpty()) {
                    all.remove(registration);
                }
            }
        }
    }
}
