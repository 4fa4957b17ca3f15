package app.camera;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

public final class PathFileWatcher extends FileObserver {

    public final Runnable onChange;

    public PathFileWatcher(String path, CancelTimerTask task) {
        super(path, FileObserver.CLOSE_WRITE);
        this.onChange = task;
    }

    @Override
    public final void onEvent(int event, String path) {
        // 8 is the value of CLOSE_WRITE, the only event subscribed. FileObserver calls onEvent on
        // its own thread, so the callback is posted to the main looper.
        if (event != 8) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(this.onChange);
    }
}
