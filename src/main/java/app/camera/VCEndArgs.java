/*
 * Navigation arguments for VCEnd read from a Bundle: a required String "cardHistory" and an
 * optional File "f2", kept in a map. fromBundle checks and copies the keys, the getters read them
 * back, and equals, hashCode and toString use both values.
 */
package app.camera;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class VCEndArgs {
    public final HashMap values;
    public VCEndArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static VCEndArgs fromBundle(Bundle bundle) {
        VCEndArgs args = new VCEndArgs();
        // The class loader is set so stored Serializable or Parcelable values unpack with the
        // app's classes.
        bundle.setClassLoader(VCEndArgs.class.getClassLoader());
        // The key must be present, but its value may be null.
        if (!bundle.containsKey("cardHistory")) {
            throw new IllegalArgumentException("Required argument \"cardHistory\" is missing and does not have an android:defaultValue");
        } else {
            String cardHistory = bundle.getString("cardHistory");
            args.values.put("cardHistory", cardHistory);
            if (!bundle.containsKey("f2")) {
                // A missing f2 is stored as null, so getF2 returns null and the key still counts
                // as present in equals.
                args.values.put("f2", null);
            } else {
                // java.io.File implements Serializable, so these checks pass and the value is read
                // as it is.
                boolean isParcelable = Parcelable.class.isAssignableFrom(File.class);
                if (!isParcelable) {
                    boolean isSerializable = Serializable.class.isAssignableFrom(File.class);
                    if (!isSerializable) {
                        throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }

                // A value of another type stored under "f2" throws ClassCastException here.
                File f2 = (File)bundle.get("f2");
                args.values.put("f2", f2);
            }

            return args;
        }
    }

    public final String getCardHistory() {
        return (String)this.values.get("cardHistory");
    }

    public final File getF2() {
        return (File)this.values.get("f2");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && VCEndArgs.class == object.getClass()) {
                VCEndArgs that = (VCEndArgs)object;
                // For each key, presence is compared first and then the value, with null equal
                // only to null.
                if (this.values.containsKey("cardHistory") != that.values.containsKey("cardHistory")) {
                    return false;
                } else {
                    if (this.getCardHistory() != null) {
                        if (!this.getCardHistory().equals(that.getCardHistory())) {
                            return false;
                        }
                    } else if (that.getCardHistory() != null) {
                        return false;
                    }

                    if (this.values.containsKey("f2") != that.values.containsKey("f2")) {
                        return false;
                    } else {
                        if (this.getF2() != null) {
                            if (!this.getF2().equals(that.getF2())) {
                                return false;
                            }
                        } else if (that.getF2() != null) {
                            return false;
                        }

                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        int f2Hash = 0;
        if (this.getCardHistory() != null) {
            result = this.getCardHistory().hashCode();
        }

        // E.g. with cardHistory hash h and f2 hash g the result is 31*(31+h)+g; with both null it
        // is 961.
        result = 31 * (31 + result);
        if (this.getF2() != null) {
            f2Hash = this.getF2().hashCode();
        }
        return result + f2Hash;
    }

    public String toString() {
        return "VCEndArgs{cardHistory=" + this.getCardHistory() + ", f2=" + this.getF2() + "}";
    }
}
