package app.core;

import app.camera.FavInfo;

/** The favourite upload's name for Cloud.upload when no listener waits: returns the code. */
public final class FavLinks extends Cloud {

    public static String create(FavInfo fav, Object listener) {
        return upload(fav, (remote.CompletionCallback) listener);
    }
}
