/*
 * Offers static wrappers around Android's Log at info, debug, warn and error levels. The format
 * variants build their message with String.format before logging, and tag shortens names to
 * Android's tag length limit.
 */
package logging;

import android.util.Log;

/** The app's logger: each message goes to Android's log, under the app's tag or the one given. */
public class Logger {

    public static final String TAG = "Hockey";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logf(String format, Object... args) {
        // A format that needs more arguments than were given throws MissingFormatArgumentException
        // here, and nothing is logged.
        log(String.format(format, args));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String format, Object... args) {
        // The format is applied before logging, so a format error throws instead of writing the
        // line.
        Log.e(TAG, String.format(format, args));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void errorWithThrowable(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** A log tag for the given name, cut to the 23 characters that Android allows. */
    public static String tag(String name) {
        // A 30-character name keeps its first 23 characters, names of 23 or fewer come back
        // unchanged, and a null name throws NullPointerException.
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
