/*
 * Runs one of two actions on a PreviewManager. Kind 0 points the activity-scoped PreviewViewModel
 * at the manager's output file and starts watching that file; any other kind clears the manager's
 * pending action. If the model already watches the same file, run returns before building a new
 * watcher. A watch on a different file is stopped before the new one replaces it.
 */
package app.camera;

import android.os.Build;
import android.os.FileObserver;

import androidx.fragment.app.FragmentActivity;
import eu.dalvifen.hockey.Ap;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import logging.Logger;

import java.io.File;

public final class ViewModelRunnable implements Runnable {
    public final int kind;
    public final PreviewManager controller;

    public ViewModelRunnable(PreviewManager previewController, int i) {
        kind = i;

        controller = previewController;
    }

    @Override
    public final void run() {
        PreviewManager s = controller;
        switch (kind) {
            case 0:
                File f = s.outputFile;
                // Without an output file, nothing is watched and the model is left as it was.
                if (f == null) {
                    int state = Ap.state;
                } else {
                    FragmentActivity owner = s.activity;
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                    HttpRequest provider = new HttpRequest(store, factory, extras);
                    KClass modelClass = Reflection.getOrCreateKotlinClass(PreviewViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels"
                                .toString());
                    }
                    PreviewViewModel vm = (PreviewViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    // Items are cleared before the same-file check, so they are reset even when
                    // the existing watch is kept.
                    vm.items.postValue(null);
                    Logger.log("Preview obsFileStart");
                    if (vm.observer != null) {
                        File currentFile = vm.file;

                        if (currentFile != null) {
                            // Already watching this file
                            if (f.compareTo(currentFile) == 0)
                                return;
                            // A watch on a different file is stopped and dropped before the new
                            // observer takes its place.
                            FileObserver observer2 = vm.observer;
                            if (observer2 != null) {
                                observer2.stopWatching();
                                vm.observer = null;
                            }
                            vm.observer = null;
                        }
                    }
                    // File and task are set up before the observer exists; the same task is passed
                    // to whichever watcher is built.
                    vm.file = f;
                    CancelTimerTask task = new CancelTimerTask(vm, 6, f);
                    // Below API 29 the watcher is built from a path string and from 29 on from the
                    // File, matching FileObserver's constructors on each level.
                    if (Build.VERSION.SDK_INT < 29) {
                        vm.observer = new PathFileWatcher(f.toString(), task);
                    } else {
                        vm.observer = new FileChangeWatcher(f, task);

                    }
                    // Watching starts only after file and observer are stored in the model, so a
                    // later run can compare against them.
                    vm.observer.startWatching();
                }
                break;
            default:
                // Every kind other than 0 only clears the pending action.
                s.pendingAction = null;


        }
    }
}
