/*
 * Reads navigation arguments from a Bundle into a map that keeps the single required, non-null
 * string "fav"; getFav, equals, hashCode and toString all read it back from that map.
 */
package app.camera;

import android.os.Bundle;

import java.util.HashMap;

public final class ConfigArgs {
    public final HashMap values = new HashMap();

    public static ConfigArgs fromBundle(Bundle bundle) {
        ConfigArgs configArgs = new ConfigArgs();
        // Set before any read, so parcelable values in the bundle unmarshal with this app's class
        // loader.
        bundle.setClassLoader(ConfigArgs.class.getClassLoader());
        if (!bundle.containsKey("fav")) {
            throw new IllegalArgumentException("Required argument \"fav\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("fav");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"fav\" is marked as non-null but was passed a null value.");
        }
        configArgs.values.put("fav", string);
        return configArgs;
    }

    public final String getFav() {
        return (String) this.values.get("fav");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigArgs configArgs = (ConfigArgs) obj;
        // A map holding fav and one without it are unequal even if both give a null getFav().
        if (this.values.containsKey("fav") != configArgs.values.containsKey("fav")) {
            return false;
        }
        return getFav() == null ? configArgs.getFav() == null : getFav().equals(configArgs.getFav());
    }

    @Override
    public final int hashCode() {
        // Objects from fromBundle always hold a non-null fav, so the hash is 31 plus its hashCode;
        // an empty map gives 31.
        return 31 + (getFav() != null ? getFav().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VCConfigArgs{fav=" + getFav() + "}";
    }
}
