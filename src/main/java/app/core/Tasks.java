package app.core;

import app.camera.FavInfo;

/** The exit screen's names for the cloud helpers. */
public final class Tasks extends Cloud {

    /** lookup: whether a favourite may be shared under the name. */
    public static void checkName(String name, TaskCallback callback) {
        lookup(name, callback);
    }

    /** upload: shares the favourite and returns its code. */
    public static String prepareFav(FavInfo fav, remote.CompletionCallback listener) {
        return upload(fav, listener);
    }
}
