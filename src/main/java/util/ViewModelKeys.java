package util;

import app.camera.FavInfo;
import app.json.FavJson;

import kotlin.reflect.KClass;

/**
 * Statics the screens share: the name that keys a view model in its store, the favourite's JSON
 * (FavJson) and the argument and state checks.
 */
public class ViewModelKeys {

    /** The class's qualified name, or null for a local or anonymous class. */
    public static String qualifiedName(KClass modelClass) {
        return modelClass.getQualifiedName();
    }

    public static String toJson(FavInfo fav, boolean pretty) {
        return FavJson.toJson(fav, pretty);
    }

    public static FavInfo parseFavInfo(String json) {
        return FavJson.parse(json);
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static <T> T checkNotNull(String message, T reference) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
