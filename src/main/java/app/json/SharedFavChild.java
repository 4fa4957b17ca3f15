/*
 * Checks one child of a shared favourite's snapshot by the runtime type of its value before that
 * value is used as a number.
 */
package app.json;

import app.shared.TaskHandler;

/** Checks of a shared favourite's children. */
public final class SharedFavChild {

    /**
     * True when the snapshot's child holds something other than a whole number, so it cannot be
     * read as an id; an absent child passes (its default applies).
     */
    public static boolean isNotWholeNumber(String key, TaskHandler snapshot) {
        Object value = snapshot.child(key).getValueAs(Object.class);
        // For example, 5 stored as Long or Integer passes, "5" as a String or 5.5 as a Double
        // fails, and a null value passes.
        return value != null && !(value instanceof Long || value instanceof Integer);
    }
}
