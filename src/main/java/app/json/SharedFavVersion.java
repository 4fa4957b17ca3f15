/*
 * Sorts a shared favourite's snapshot by which children it has; the checks run in a fixed order,
 * so a snapshot holding both "full" and "shift" counts as version 2.
 */
package app.json;

import app.shared.TaskHandler;

/** The model version of a shared favourite. */
public final class SharedFavVersion {

    /**
     * The model version of a shared favourite, told by the children each version has: 2 keeps the
     * whole favourite in "full", 3 its shifts in "shift", 4 the first shift's settings as codes
     * ("interval", "time", "pass", "symb"). 0 when none of them is there.
     */
    public static int of(TaskHandler snapshot) {
        if (has(snapshot, "full")) return 2;
        if (has(snapshot, "shift")) return 3;
        if (has(snapshot, "interval") || has(snapshot, "time") || has(snapshot, "pass") || has(snapshot, "symb")) return 4;
        return 0;
    }

    private static boolean has(TaskHandler snapshot, String key) {
        // Presence means any non-null value, whatever its type.
        return snapshot.child(key).getValueAs(Object.class) != null;
    }
}
