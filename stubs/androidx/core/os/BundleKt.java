// Stand-in for androidx.core.os.BundleKt (AndroidX Core KTX): bundleOf, for null, Parcelable and Serializable
// values (the pairs are kotlin.Pairs).
package androidx.core.os;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleKt {

    /** bundleOf: each pair's first is the key, its second the value. */
    public static Bundle bundleOf(kotlin.Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (kotlin.Pair<String, ?> pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // Strings, boxed numbers and arrays all land here through putSerializable, where
                // the KTX bundleOf stores each with its typed putter such as putString or putInt.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
