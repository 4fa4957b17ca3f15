package common;

import android.content.Context;

/** The app's logger (logging.Logger), with the application context of a context. */
public class AppUtils extends logging.Logger {

    public static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
