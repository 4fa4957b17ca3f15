/*
 * Describes navigation along action_fav_to_info and carries a fav string and an isNew flag. The
 * constructor stores both values in the arguments map. getArguments copies them into a Bundle
 * under the same keys. The getters, equals, hashCode and toString all read back from that map, so
 * two instances match only when both keys and values agree.
 */
package app.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import eu.dalvifen.hockey.R;

import java.util.HashMap;

public final class ActionFavToInfo implements NavDirections
{
    /**
     * Keyed by "fav" and "isNew". The constructor always fills both, so the boolean unboxing in
     * isNew() finds a value for instances built through it.
     */
    public final HashMap arguments = new HashMap();
    
    public ActionFavToInfo(String fav, boolean isNew) {
        this.arguments.put("fav", fav);
        this.arguments.put("isNew", isNew);
    }
    
    @NonNull
    @Override
    public int getActionId() {
        return R.id.action_fav_to_info;
    }
    
    @NonNull
    @Override
    public Bundle getArguments() {
        // Builds a new Bundle on each call, and fav is copied even when it is null.
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("fav")) {
            bundle.putString("fav", (String)this.arguments.get("fav"));
        }
        if (this.arguments.containsKey("isNew")) {
            bundle.putBoolean("isNew", (boolean)this.arguments.get("isNew"));
        }
        return bundle;
    }
    
    public String getFav() {
        return (String)this.arguments.get("fav");
    }
    
    public boolean isNew() {
        return (boolean)this.arguments.get("isNew");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ActionFavToInfo actionFavToInfo = (ActionFavToInfo)o;
        // Key presence is compared before the values, so for fav a missing entry and an entry
        // mapped to null do not count as equal.
        if (this.arguments.containsKey("fav") != actionFavToInfo.arguments.containsKey("fav")) {
            return false;
        }
        if (this.getFav() != null) {
            if (!this.getFav().equals(actionFavToInfo.getFav())) {
                return false;
            }
        }
        else if (actionFavToInfo.getFav() != null) {
            return false;
        }
        return this.arguments.containsKey("isNew") == actionFavToInfo.arguments.containsKey("isNew") && this.isNew() == actionFavToInfo.isNew();
    }
    
    @Override
    public int hashCode() {
        // Worked example: with fav null, isNew true and action id A, the result is
        // 31*(31*(31+0)+1)+A = 29822+A.
        return (31 * (31 * (31 + ((this.getFav() != null) ? this.getFav().hashCode() : 0)) + (this.isNew() ? 1 : 0)) + this.getActionId());
    }
    
    @Override
    public String toString() {
        return "ActionFavToInfo(actionId=" + this.getActionId() + "){fav=" + this.getFav() + ", isNew=" + this.isNew() + "}";
    }
}
