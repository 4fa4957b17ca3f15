/*
 * Holds a watched file, its FileObserver and an items LiveData; onCleared stops the observer and
 * drops it, so no file events arrive after the ViewModel is cleared.
 */
package app.camera;

import android.os.FileObserver;

import logging.Logger;

import java.io.File;

public final class PreviewViewModel extends androidx.lifecycle.ViewModel {
    public File file;
    public FileObserver observer;
    public final androidx.lifecycle.MutableLiveData items = new androidx.lifecycle.MutableLiveData();

    @Override
    public final void onCleared() {
        Logger.log("dealloc VMPreview");
        FileObserver fileObserver = this.observer;
        if (fileObserver != null) {
            fileObserver.stopWatching();
            this.observer = null;
        }
    }
}
