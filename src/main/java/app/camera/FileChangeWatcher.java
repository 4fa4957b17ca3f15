/*
 * Posts the given task to the main looper each time a write to the watched file is closed; onEvent
 * ignores every event except 8, FileObserver.CLOSE_WRITE.
 */
package app.camera;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class FileChangeWatcher extends FileObserver {

    public final Runnable onChange;

    public FileChangeWatcher(File file, CancelTimerTask task) {
        super(file, FileObserver.CLOSE_WRITE);
        this.onChange = task;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (event != 8) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(this.onChange);
    }
}
