// Stand-in for the Firebase Realtime Database collection defaults (ImmutableSortedMap.Builder identity translator).
package collections.rbtree;

import app.keys.KeyGuard;

public class TreeDefaults {
    public static final KeyGuard keyGuard = new KeyGuard();
}
