// Stand-in for com.google.firebase.database.core.ZombieEventManager (Firebase Realtime Database).
package app.query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();
    public final Map<ListenerRegistration, List> registrations = new HashMap<>();
}
