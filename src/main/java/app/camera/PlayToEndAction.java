/*
 * Navigation direction that carries a card-history string and an optional File under one fixed
 * action id. Values live in a map; getArguments copies them into a Bundle, and equals, hashCode
 * and toString read them through the same getters. The constructor sets only cardHistory, so f2 is
 * absent unless it is put into the map directly.
 */
package app.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class PlayToEndAction implements NavDirections {
    /**
     * Whether a key is present matters as well as its value: equals compares presence separately
     * from the null-aware value check.
     */
    public final HashMap arguments = new HashMap();

    public PlayToEndAction(String cardHistory) {
        this.arguments.put("cardHistory", cardHistory);
    }

    public final String getCardHistory() {
        return (String) this.arguments.get("cardHistory");
    }

    public final File getF2() {
        return (File) this.arguments.get("f2");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("cardHistory")) {
            String cardHistory = (String) this.arguments.get("cardHistory");
            bundle.putString("cardHistory", cardHistory);
        }

        if (this.arguments.containsKey("f2")) {
            File f2 = (File) this.arguments.get("f2");
            // File is not Parcelable, so a non-null f2 takes the Serializable path, while a null
            // f2 is stored through putParcelable as null.
            if (Parcelable.class.isAssignableFrom(File.class) || f2 == null) {
                bundle.putParcelable("f2", Parcelable.class.cast(f2));
            } else {
                if (!Serializable.class.isAssignableFrom(File.class)) {
                    throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("f2", Serializable.class.cast(f2));
            }
        } else {
            // Even when f2 was never set, the bundle gets an explicit null under that key, so the
            // destination always finds the key.
            bundle.putSerializable("f2", (Serializable) null);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361945;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                PlayToEndAction that = (PlayToEndAction) object;
                // A key set to null and a missing key are unequal here, although both read as null
                // through the getters.
                if (this.arguments.containsKey("cardHistory") != that.arguments.containsKey("cardHistory")) {
                    return false;
                }

                if (this.getCardHistory() != null) {
                    if (!this.getCardHistory().equals(that.getCardHistory())) {
                        return false;
                    }
                } else if (that.getCardHistory() != null) {
                    return false;
                }

                if (this.arguments.containsKey("f2") != that.arguments.containsKey("f2")) {
                    return false;
                }

                if (this.getF2() != null) {
                    if (!this.getF2().equals(that.getF2())) {
                        return false;
                    }
                } else if (that.getF2() != null) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Both values and the action id are mixed with the usual 31 multiplier. Key presence is
        // left out, so a key set to null and a missing key hash alike even though equals tells
        // them apart.
        int result = 1;
        result = result * 31 + (this.getCardHistory() != null ? this.getCardHistory().hashCode() : 0);
        result = result * 31 + (this.getF2() != null ? this.getF2().hashCode() : 0);
        result = result * 31 + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPlayToEnd(actionId=" + this.getActionId() + "){cardHistory=" + this.getCardHistory() + ", f2=" + this.getF2() + "}";
    }
}
