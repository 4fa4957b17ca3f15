// Stand-in for com.google.firebase.database.core.utilities.PriorityUtilities (Firebase Realtime Database):
// parsePriority only; the path is h5.f (the stand-in for core.Path) and the priority is passed through.
package com.google.firebase.database.core.utilities;

public final class PriorityUtilities {

    /** The priority to write at path: the value given (null for none). */
    public static Object parsePriority(h5.f path, Object priority) {
        // Unchecked; Firebase builds a priority node and rejects invalid values.
        return priority;
    }
}
