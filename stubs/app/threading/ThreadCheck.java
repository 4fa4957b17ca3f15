// Stand-in for androidx.camera.core.impl.utils.Threads (AndroidX CameraX).
package app.threading;

import android.os.Looper;

public class ThreadCheck {
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
