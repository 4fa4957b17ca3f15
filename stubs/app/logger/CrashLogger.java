// Stand-in for com.google.firebase.crashlytics.internal.Logger (Firebase Crashlytics).
package app.logger;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public boolean isLoggable(int level) {
        // Unlike Crashlytics, ignores its default INFO minimum level.
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void log(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void logException(String message, Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, t);
        }
    }
}
