/*
 * Reads the sound language from the app's private preferences and builds symbol media file names
 * from a kind code. sizeIndex returns screenSize and labelFor returns fileName, so each pair
 * always gives the same value.
 */
package app.display;

import android.content.Context;

import app.camera.Language;

/** Helpers for what a screen shows: the sound language, and the file names of a symbol's media. */
public class DisplayUtils {

    /**
     * The language the sounds play in: the Language code that the main screen's language buttons
     * store as "LANGUAGE" (English until one is chosen). ResourceIdSet.getIdAt takes it.
     */
    public static int screenSize(Context context) {
        // The "shared_prefs" file is read on every call; nothing is cached.
        return context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
                .getInt("LANGUAGE", Language.LanguageEN.code);
    }

    public static int sizeIndex(Context context) {
        return screenSize(context);
    }

    /** Kind 1 is a symbol's audio (m4a), kind 2 its image (jpg). */
    public static String extensionFor(int kind) {
        // Any kind other than 1, not only 2, gives "jpg".
        return kind == 1 ? "m4a" : "jpg";
    }

    /** "name.m4a" for the audio, "name.jpg" for the image. */
    public static String fileName(int kind, String name) {
        // For example, kind 1 with "goal" gives "goal.m4a".
        return name + "." + extensionFor(kind);
    }

    /** The name of a symbol file in a shared favourite's folder: the symbol's name plus extension. */
    public static String labelFor(int kind, String name) {
        return fileName(kind, name);
    }
}
