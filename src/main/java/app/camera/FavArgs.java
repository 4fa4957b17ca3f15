/*
 * Holds the single required string argument fav, read from a Bundle and kept in a map. fromBundle
 * rejects a Bundle that lacks the key or maps it to null, so an instance built that way has a
 * non-null fav. equals and hashCode compare only that entry.
 */
package app.camera;

import android.os.Bundle;

import java.util.HashMap;

public final class FavArgs {

    public final HashMap args = new HashMap();

    public FavArgs() {
        super();
    }

    public static FavArgs fromBundle(Bundle bundle) {
        FavArgs companion = new FavArgs();
        // The class loader is set before any key is read from the Bundle.
        bundle.setClassLoader(FavArgs.class.getClassLoader());
        String fav;
        if (bundle.containsKey("fav")) {
            fav = bundle.getString("fav");
            if (fav == null) {
                throw new IllegalArgumentException("Argument \"fav\" is marked as non-null but was passed a null value.");
            }

            companion.args.put("fav", fav);
        } else {
            throw new IllegalArgumentException("Required argument \"fav\" is missing and does not have an android:defaultValue");
        }

        return companion;
    }

    public final String getFav() {
        return (String) this.args.get("fav");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }

            FavArgs other = (FavArgs) o;
            // A map holding the key and one without it differ even when getFav() returns null for
            // both.
            if (this.args.containsKey("fav") != other.args.containsKey("fav")) {
                return false;
            }

            if (this.getFav() != null) {
                if (!this.getFav().equals(other.getFav())) {
                    return false;
                }
            } else if (other.getFav() != null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 31;
        int favHash = 0;
        if (this.getFav() != null) {
            favHash = this.getFav().hashCode();
        }

        // Example: fav "ab" hashes to 3105, giving 3136; with no fav the result is 31.
        return result + favHash;
    }

    @Override
    public final String toString() {
        return "VCSymArgs{fav=" + this.getFav() + "}";
    }

}
