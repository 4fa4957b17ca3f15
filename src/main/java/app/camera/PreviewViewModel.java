package app.camera;

import android.os.FileObserver;

import logging.Logger;

import java.io.File;

public final class PreviewViewModel extends androidx.lifecycle.Z_2 {
    public File file;
    public FileObserver observer;
    public final androidx.lifecycle.D_2 items = new androidx.lifecycle.D_2();

    @Override
    public final void c() {
        Logger.log("dealloc VMPreview");
        FileObserver fileObserver = this.observer;
        if (fileObserver != null) {
            fileObserver.stopWatching();
            this.observer = null;
        }
    }
}
