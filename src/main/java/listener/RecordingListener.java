/*
 * Consumes recording events in arrival order on a shared manager object whose fields serve as
 * plain slots. Each non-status event replaces the stored last event. A finalize event then clears
 * the manager's recording and, if an output exists, hands this listener's file to the activity's
 * preview model for replay. The kind field is never read.
 */
package listener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.core.util.Consumer;
import app.camera.CancelTimerTask;
import app.camera.PreviewViewModel;
import app.camera.SymbolRepository;

import logging.Logger;

import java.io.File;

/**
 * Receives the events of the CameraX recording that PlayObserver starts on the go sound (kind 3,
 * the only kind the code makes). The last event is kept in the recording manager's database
 * field, where the pause, resume and stop clicks read it. When the recording is finalized with an
 * output, the file goes to the activity's PreviewViewModel as the replay, the way the file watcher of
 * the other camera paths hands it on (CancelTimerTask kind 6).
 */
public final class RecordingListener implements Consumer {

    public final SymbolRepository manager;
    public final int kind;
    public final File file;

    public RecordingListener(SymbolRepository manager, int kind, File file) {
        this.manager = manager;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void accept(Object event) {
        // Status events come all through a recording; the state the clicks read is the last other event.
        if (event instanceof video.RecordEvent.Status) {
            return;
        }
        // The event is stored before the finalize check, so after finalize the clicks see the
        // finalize event as the last one.
        manager.database = event;
        if (!(event instanceof video.FinalizeEvent)) {
            return;
        }
        video.FinalizeEvent finalizeEvent = (video.FinalizeEvent) event;
        // An error is only logged, and the handover below still runs whenever an output URI
        // exists.
        if (finalizeEvent.hasError()) {
            Logger.log("Preview record finalize error " + finalizeEvent.getError());
        }
        // The recording is cleared before any early return, so an empty or failed recording also
        // leaves none active on the manager.
        manager.recordingLiveData = null;
        // A recording that produced no data has no output to replay.
        if (android.net.Uri.EMPTY.equals(finalizeEvent.getOutputUri())) {
            // An empty output URI stops here, so there is no replay and the preview model is left
            // untouched.
            return;
        }
        // The manager's symbolsLiveData field holds the activity (PreviewManager sets it).
        Object activity = manager.symbolsLiveData;
        // Without an activity that owns a view-model store, the file is not handed on.
        if (!(activity instanceof ViewModelStoreOwner)) {
            return;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
        // This cast is unchecked, so the activity must also supply default factories and creation
        // extras.
        HasDefaultViewModelProviderFactory defaults = (HasDefaultViewModelProviderFactory) activity;
        // The key copies the one the default provider uses, so this call returns the activity's
        // existing PreviewViewModel rather than creating a second one.
        PreviewViewModel previewViewModel = (PreviewViewModel) new ViewModelProvider(owner.getViewModelStore(),
                defaults.getDefaultViewModelProviderFactory(), defaults.getDefaultViewModelCreationExtras())
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PreviewViewModel.class.getCanonicalName(),
                        PreviewViewModel.class);
        // The task runs inline on the calling thread and uses the file this listener was built
        // with, not the event's URI.
        new CancelTimerTask(previewViewModel, 6, file).run();
    }
}
