package F3;

import android.os.Bundle;
import android.os.Parcelable;

import app.shared.TaskHandler;

import java.io.Serializable;

/** Static helpers: a Bundle of pairs, a node's priority, and a shared favourite's model version. */
public final class a_2 {

    /** bundleOf: each pair's first is the key, its second the value. */
    public static Bundle b(kotlin.Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The priority to write at path: the value given (null for none). */
    public static Object z(h5.f path, Object priority) {
        return priority;
    }

    /**
     * The model version of a shared favourite, told by the children each version has: 2 keeps the
     * whole favourite in "full", 3 its shifts in "shift", 4 the first shift's settings as codes
     * ("interval", "time", "pass", "symb"). 0 when none of them is there.
     */
    public static int f(TaskHandler snapshot) {
        if (has(snapshot, "full")) return 2;
        if (has(snapshot, "shift")) return 3;
        if (has(snapshot, "interval") || has(snapshot, "time") || has(snapshot, "pass") || has(snapshot, "symb")) return 4;
        return 0;
    }

    private static boolean has(TaskHandler snapshot, String key) {
        return snapshot.child(key).getValueAs(Object.class) != null;
    }
}
