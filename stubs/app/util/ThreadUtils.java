// Stand-in for com.bumptech.glide.util.Util (Glide).
package app.util;

import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
