// Stand-in for androidx.media3.common.util.Log (Media3).
package app.logging;

import android.util.Log;

public class Logs {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
