// Stand-in for the Play Core service connection (Google Play Integrity): runs remote calls on its handler.
package app.service;

import android.os.Handler;
import android.os.HandlerThread;

public class ServiceBinding {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("IntegrityService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
