/*
 * Starts camera binding again after a permission dialog; the result object is ignored and the
 * manager's own flags and helper are read instead. The provider future comes from the repository's
 * accountState used as a Context. The binding job is attached as a listener that runs on the
 * repository's appContext used as an Executor, so binding happens only once the provider is ready.
 * Any kind other than 18 returns at once.
 */
package app.core;

import android.content.Context;

import app.camera.CancelTimerTask;
import app.camera.PermissionHelper;
import app.camera.PreviewLoader;
import app.camera.PreviewManager;
import app.camera.SymbolRepository;
import app.future.ListenableTask;
import app.provider.CameraProvider;

import java.util.concurrent.Executor;

/**
 * A result callback whose kind picks the job. Kind 18 hears the camera permissions' grant for the
 * preview manager in target: once they are granted and the camera is switched on, the preview (or,
 * when recording, the video capture) is bound as the manager does. Kind 27 holds a new media
 * format (target) for an encoder callback.
 */
public class KindCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public KindCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind != 18) {
            return;
        }
        PreviewManager manager = (PreviewManager) target;
        SymbolRepository repository = manager.repository;
        PermissionHelper permissions = manager.permissionHelper;
        // If any condition fails (the API flag is false, there is no repository, the camera is
        // switched off or permissions are still missing), the preview stays unbound and nothing is
        // reported.
        if (PreviewManager.apiAtLeast28 && repository != null && !manager.switchOff && permissions.hasPermissions()) {
            ListenableTask providerTask = CameraProvider.getInstance((Context) repository.accountState);
            // A recording screen binds its video capture again, as PreviewManager's constructor does.
            if (manager.recordingEnabled) {
                // The future itself is passed on, so the kind 3 task can read the provider once it
                // is complete.
                providerTask.addListener(new CancelTimerTask(repository, 3, providerTask), (Executor) repository.appContext);
                return;
            }
            // flashSupported is read now, at permission time, not when the provider completes.
            providerTask.addListener(new PreviewLoader(repository, manager.flashSupported, manager.previewView, providerTask),
                    (Executor) repository.appContext);
        }
    }
}
