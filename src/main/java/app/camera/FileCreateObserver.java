/*
 * Watches a path given as a string for mask 8, close after write, and posts a CancelTimerTask with
 * code 9 and the stored file to the main looper, because FileObserver events arrive on a
 * background thread.
 */
package app.camera;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class FileCreateObserver extends FileObserver {
    public final RecordViewModel owner;
    public final File file;

    public FileCreateObserver(RecordViewModel viewModel, String path, File file2) {
        super(path, 8);
        owner = viewModel;
        file = file2;
    }

    @Override
    public final void onEvent(int event, String str) {
        switch (event) {
            case 8: new Handler(Looper.getMainLooper()).post(new CancelTimerTask(this, 9, file)); break;
            default: break;
        }
    }
}
