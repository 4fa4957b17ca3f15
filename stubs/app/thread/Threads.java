// Stand-in for androidx.camera.core.impl.utils.Threads (AndroidX CameraX), DispatchTask's name.
package app.thread;

import android.os.Looper;

public class Threads extends app.threading.ThreadCheck {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
