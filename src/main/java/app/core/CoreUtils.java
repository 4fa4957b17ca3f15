package app.core;

import app.camera.FavInfo;

/** The favourite upload's name for Cloud.upload: the listener hears when the favourite is written. */
public final class CoreUtils extends Cloud {

    public static String post(FavInfo fav, remote.CompletionCallback listener) {
        return upload(fav, listener);
    }
}
