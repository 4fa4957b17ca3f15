/*
 * Reads the fav string and the isNew flag out of a navigation Bundle. fromBundle requires both
 * keys and stores them in the arguments map. The getters, equals, hashCode and toString then read
 * from that map.
 */
package app.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class VCFavInfoArgs
{
    /**
     * Empty after the constructor. isNew() needs its entry present, which fromBundle guarantees.
     */
    public final HashMap arguments;
    
    public VCFavInfoArgs() {
        this.arguments = new HashMap();
    }
    
    @NonNull
    public static VCFavInfoArgs fromBundle(@NonNull final Bundle bundle) {
        final VCFavInfoArgs vcFavInfoArgs = new VCFavInfoArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(VCFavInfoArgs.class.getClassLoader());
        // fav is checked first, so a bundle missing both keys reports fav. A present fav key can
        // still hold null, and that null is stored.
        if (bundle.containsKey("fav")) {
            vcFavInfoArgs.arguments.put("fav", bundle.getString("fav"));
            if (bundle.containsKey("isNew")) {
                vcFavInfoArgs.arguments.put("isNew", bundle.getBoolean("isNew"));
                return vcFavInfoArgs;
            }
            throw new IllegalArgumentException("Required argument \"isNew\" is missing and does not have an android:defaultValue");
        }
        else {
            throw new IllegalArgumentException("Required argument \"fav\" is missing and does not have an android:defaultValue");
        }
    }
    
    public String getFav() {
        return (String)this.arguments.get("fav");
    }
    
    public boolean isNew() {
        return (boolean)this.arguments.get("isNew");
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final VCFavInfoArgs vcFavInfoArgs = (VCFavInfoArgs)o;
        // Key presence is compared before the values, so a missing fav and a fav mapped to null
        // are not equal.
        if (this.arguments.containsKey("fav") != vcFavInfoArgs.arguments.containsKey("fav")) {
            return false;
        }
        if (this.getFav() != null) {
            if (!this.getFav().equals(vcFavInfoArgs.getFav())) {
                return false;
            }
        }
        else if (vcFavInfoArgs.getFav() != null) {
            return false;
        }
        return this.arguments.containsKey("isNew") == vcFavInfoArgs.arguments.containsKey("isNew") && this.isNew() == vcFavInfoArgs.isNew();
    }
    
    @Override
    public int hashCode() {
        // Worked example: fav null and isNew true give 31*(31+0)+1 = 962. Unlike the directions
        // class, no action id is mixed into the hash.
        return 31 * (31 + ((this.getFav() != null) ? this.getFav().hashCode() : 0)) + (this.isNew() ? 1 : 0);
    }
    
    @Override
    public String toString() {
        return "VCFavInfoArgs{fav=" + this.getFav() + ", isNew=" + this.isNew() + "}";
    }
}
