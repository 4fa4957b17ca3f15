/*
 * Holds capture screen state: an enabled flag starting at FALSE and a status value both feed one
 * MediatorLiveData through a shared ObserverAdapter, and clearing the ViewModel deletes the
 * current session's file.
 */
package app.camera;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.files.FileHelper;

public final class CaptureViewModel extends ViewModel {

    public boolean active;

    public FileUri session;

    public boolean ready;

    public boolean loading;

    public final MutableLiveData enabledLive = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData statusLive;
    public final MediatorLiveData mediator = new MediatorLiveData();

    public Uri fileUri;

    @Override
    public final void onCleared() {
        // Only the session's file is deleted; a null session leaves nothing to remove.
        FileUri current = session;
        if (current != null) {
            FileHelper.delete(current.file);
        }
    }

    public CaptureViewModel() {
        statusLive = new MutableLiveData();
        ObserverAdapter observer = new ObserverAdapter(9, this);
        mediator.addSource(enabledLive, observer);
        mediator.addSource(statusLive, observer);
    }
}
