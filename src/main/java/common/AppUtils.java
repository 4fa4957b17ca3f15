/*
 * Two static helpers: one returns the application context, falling back to the given context when
 * there is none, and one writes an error-level log line.
 */
package common;

import android.content.Context;

/** The application context of a context, and an error line under a tag in Android's log. */
public class AppUtils {

    public static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
