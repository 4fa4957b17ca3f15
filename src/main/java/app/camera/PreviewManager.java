/*
 * Owns camera setup for one screen and reacts to lifecycle events and user switches. The
 * constructor reads the saved camera index and on/off flag, decides whether recording is enabled,
 * creates the temporary output file and, on API 28 and up, builds a SymbolRepository and starts
 * provider loading. switchCamera toggles and persists that state and then reloads or closes the
 * preview. onResume and the surface listener open the preview below API 28, and onPause closes it.
 * The "shared_prefs" file keeps cameraId and isSwitchOFF between sessions.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import androidx.camera.view.PreviewView;

import app.compat.ContextHelper;
import app.config.ProviderTask;
import app.core.KindCallback;
import app.future.ChainedFuture;
import app.future.ListenableTask;
import logging.Logger;
import app.permission.ResultCallback;
import app.provider.CameraProvider;
import androidx.appcompat.app.AppCompatActivity;
import app.util.LegacyCameraConfig;

import eu.dalvifen.hockey.Ap;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Drives the camera preview and recording for one screen. On API 28 and up it binds through
 * CameraProvider into the PreviewView via SymbolRepository. Below that it draws into the
 * TextureView with CameraPreview, and the lifecycle callbacks open and close the camera.
 */
public final class PreviewManager implements androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * onResume registers it on the texture view when that view's surface is not yet available.
     */
    public final SurfaceTextureListener surfaceListener = new SurfaceTextureListener(0, this);
    public final Context context;
    public final AppCompatActivity activity;
    public final TextureView textureView;
    public final PreviewView previewView;
    public final PermissionHelper permissionHelper;
    public final PermissionHelper fallbackPermissionHelper;
    /**
     * True only when not disabled, the saved switch is on (switchOff false) and the incoming state
     * asked for recording; forceDisabled always makes it false.
     */
    public final boolean recordingEnabled;
    /**
     * When true, switchCamera and loadCamera2Preview return without doing anything, and
     * updateVisibility hides both views.
     */
    public final boolean disabled;
    /**
     * Temporary recording file; null when recording is off or creation failed, in which case both
     * load methods return without opening a camera.
     */
    public final File outputFile;
    /**
     * Saved camera index; switchCamera adds one each time the switch turns on, and no upper bound
     * is applied here.
     */
    public int cameraId;
    /**
     * Legacy recorder; onPause stops any active recording, releases its camera and drops the
     * reference.
     */
    public CameraRecorder recorder;
    /**
     * Camera2 preview used below API 28; closed and set to null on pause or when switched off.
     */
    public CameraPreview cameraController;
    /**
     * Set only on API 28 and up; switchCamera returns early while it is null.
     */
    public SymbolRepository repository;
    /** Cleared when a recording stops (onRecordStop); nothing sets it. */
    public Object pendingAction;
    /**
     * The start runnable is run directly by loadLegacyPreview, while the camera2 path passes both
     * runnables to CameraPreview in its config.
     */
    public final ViewModelRunnable onRecordStart = new ViewModelRunnable(this, 0);
    public final ViewModelRunnable onRecordStop = new ViewModelRunnable(this, 1);
    /**
     * Passed on as preferBack or backCameraOnly; switchCamera resets it to false.
     */
    public boolean flashSupported;
    /**
     * True means the camera is off; it reads as true when nothing has been saved yet.
     */
    public boolean switchOff;
    public static final boolean camera2Enabled = true;
    public static final boolean apiAtLeast28 = Build.VERSION.SDK_INT >= 28;

    public PreviewManager(final CameraState cameraState) {
        this.activity = cameraState.activity;
        int flag = Ap.flag;
        this.context = cameraState.context;
        this.textureView = cameraState.textureView;
        this.previewView = cameraState.previewView;
        this.flashSupported = cameraState.flashSupported;
        this.recorder = null;
        // The texture view starts hidden; updateVisibility, called from onCreate, decides whether
        // it is shown.
        this.textureView.setVisibility(View.GONE);
        // Both helpers ask for the same camera permissions; the first reports through a kind-18
        // KindCallback on this manager, the second through a ResultCallback.
        this.permissionHelper = new PermissionHelper(cameraState.cameraSelector, cameraState.context, PermissionHelper.CAMERA_PERMISSIONS, new KindCallback(18, this));
        this.fallbackPermissionHelper = new PermissionHelper(cameraState.cameraSelector, cameraState.context, PermissionHelper.CAMERA_PERMISSIONS, new ResultCallback(3));
        final SharedPreferences preferences = this.context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        this.cameraId = preferences.getInt("cameraId", 0);
        this.switchOff = this.context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getBoolean("isSwitchOFF", true);
        if (cameraState.forceDisabled) {
            this.recordingEnabled = false;
            this.disabled = true;
        } else {
            final boolean disabled = this.disabled = cameraState.disabled;
            this.recordingEnabled = (!disabled && !this.switchOff && cameraState.recordingEnabled);
        }
        // Writes the final decision back into cameraState, so the recording check further down
        // reads the same value.
        cameraState.recordingEnabled = this.recordingEnabled;
        if (this.recordingEnabled) {
            if (PreviewManager.apiAtLeast28) {
                File file = null;
                try {
                    file = File.createTempFile("rec-", ".mp4");
                } catch (Exception e) {
                    Logger.log("Preview moviepath error " + e.getMessage());
                }
                this.outputFile = file;
            } else {
                // CamcorderProfile.get(1) asks for the high-quality profile of the default camera;
                // its output format selects the file extension.
                final int fileFormat = CamcorderProfile.get(1).fileFormat;
                // file extension matching the camcorder profile's output format
                String extension;
                // For example, format 1 gives "3gp", 2 gives "mp4", 9 gives "webm", and any other
                // value is logged and falls back to "mp4".
                if (fileFormat != 1) {
                    extension = "mp4";
                    if (fileFormat != 2) {
                        if (fileFormat != 9) {
                            Logger.log("Preview profileExt default mp4");
                        } else {
                            extension = "webm";
                        }
                    }
                } else {
                    extension = "3gp";
                }
                File file2 = null;
                try {
                    file2 = File.createTempFile("rec-", ".".concat(extension));
                } catch (Exception ex) {
                    Logger.log("Preview moviepath error " + ex.getMessage());
                    ex.printStackTrace();
                }
                this.outputFile = file2;
            }
        } else {
            this.outputFile = null;
        }
        // On API 28 and up, permissions are requested only while switched on, but the repository
        // is built in every case so switchCamera can use it later.
        if (PreviewManager.apiAtLeast28) {
            if (!this.switchOff) {
                this.permissionHelper.requestPermissions();
                this.fallbackPermissionHelper.requestPermissions();
            }
            final SymbolRepository repository = new SymbolRepository();
            repository.executor = cameraState.cameraProvider;
            int innerFlag = Ap.flag;
            repository.symbolsLiveData = cameraState.activity;
            repository.accountState = cameraState.context;
            final boolean flash = cameraState.flashSupported;
            final boolean recording = cameraState.recordingEnabled;
            final Executor appContext = ContextHelper.mainExecutor(cameraState.context);
            repository.appContext = appContext;
            // With the saved switch on, a recording setup binds video capture through a kind-3
            // CancelTimerTask and a preview-only setup goes through PreviewLoader; both run on the
            // main executor once the provider future completes.
            if (!cameraState.context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getBoolean("isSwitchOFF", true)) {
                if (recording) {
                    final ChainedFuture providerFuture = CameraProvider.getInstance(cameraState.context);
                    providerFuture.addListener(new CancelTimerTask(repository, 3, providerFuture), appContext);
                } else {
                    final PreviewView previewView = cameraState.previewView;
                    final ListenableTask providerTask = CameraProvider.getInstance(cameraState.context);
                    providerTask.addListener(new PreviewLoader(repository, flash, previewView, providerTask), (Executor) repository.appContext);
                }
            }
            this.repository = repository;
        }
        int lastFlag = Ap.flag;
        // Registering last means the lifecycle callbacks only run once every field has been set.
        cameraState.lifecycleOwner.addObserver(this);
    }

    /**
     * Example: cameraId 0 with switchOff true becomes switchOff false and cameraId 1; a second
     * call sets switchOff true and keeps cameraId 1. Both values are saved before visibility is
     * refreshed and the preview is started or stopped.
     */
    public final void switchCamera() {
        if (this.disabled) {
            return;
        }
        this.flashSupported = false;
        this.switchOff ^= true;
        if (!this.switchOff) {
            ++this.cameraId;
        }
        final int cameraId = this.cameraId;
        final SharedPreferences.Editor edit = this.context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit();
        edit.putInt("cameraId", cameraId);
        edit.apply();
        final boolean switchOff = this.switchOff;
        final SharedPreferences.Editor edit2 = this.context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit();
        edit2.putBoolean("isSwitchOFF", switchOff);
        edit2.apply();
        this.updateVisibility();
        if (PreviewManager.apiAtLeast28) {
            final SymbolRepository repository = this.repository;
            if (repository == null) {
                return;
            }
            final boolean switchOff2 = this.switchOff;
            final Context context = (Context) repository.accountState;
            // Turning off on API 28 and up hands a fresh provider future to a kind-1 ProviderTask
            // on the main executor; turning on loads the preview when permissions are held and
            // otherwise only requests them.
            if (switchOff2) {
                final Executor executor = ContextHelper.mainExecutor(context);
                final ChainedFuture providerFuture = CameraProvider.getInstance(context);
                providerFuture.addListener(new ProviderTask(providerFuture, 1), executor);
            } else {
                final PermissionHelper permissionHelper = this.permissionHelper;
                if (!permissionHelper.hasPermissions()) {
                    permissionHelper.requestPermissions();
                    this.fallbackPermissionHelper.requestPermissions();
                } else {
                    final boolean flash = this.flashSupported;
                    final ListenableTask providerTask = CameraProvider.getInstance(context);
                    providerTask.addListener(new PreviewLoader(repository, flash, this.previewView, providerTask), (Executor) repository.appContext);
                }
            }
        }
        else {
            if (PreviewManager.camera2Enabled) {
                final TextureView textureView = this.textureView;
                // Below API 28, turning off closes the camera2 preview, and turning on opens it
                // only when the texture surface already exists.
                if (this.switchOff) {
                    final CameraPreview cameraController = this.cameraController;
                    if (cameraController != null) {
                        cameraController.close();
                        this.cameraController = null;
                    }
                }
                else if (textureView.isAvailable()) {
                    this.loadCamera2Preview(textureView.getWidth(), textureView.getHeight());
                }
            }
            else {
                final TextureView textureView2 = this.textureView;
                if (textureView2.isAvailable()) {
                    this.loadLegacyPreview(textureView2.getWidth(), textureView2.getHeight());
                }
            }
        }
    }

    @Override
    public final void onCreate(final androidx.lifecycle.LifecycleOwner owner) {
        this.updateVisibility();
    }

    @Override
    public final void onPause(final androidx.lifecycle.LifecycleOwner owner) {
        // On API 28 and up nothing is closed here; below it either the camera2 preview or the
        // legacy recorder is released.
        if (!PreviewManager.apiAtLeast28) {
            if (PreviewManager.camera2Enabled) {
                final CameraPreview cameraController = this.cameraController;
                if (cameraController != null) {
                    cameraController.close();
                    this.cameraController = null;
                }
            } else {
                final CameraRecorder recorder = this.recorder;
                if (recorder != null) {
                    // An active recording is stopped before the camera is released, and the
                    // released flag keeps the camera from being released twice.
                    if (recorder.recording) {
                        recorder.stopRecording();
                    }
                    final boolean released = recorder.released;
                    if (released) {
                        int flag = Ap.flag;
                    }
                    if (!released) {
                        recorder.released = true;
                        recorder.camera.release();
                    }
                    this.recorder = null;
                }
            }
        }
    }

    @Override
    public final void onResume(final androidx.lifecycle.LifecycleOwner owner) {
        if (PreviewManager.apiAtLeast28) {
            return;
        }
        // With recording enabled the camera2 preview opens at once with a 1x1 view size, without
        // waiting for a surface; updateVisibility keeps the texture view hidden while recording.
        if (PreviewManager.camera2Enabled && this.recordingEnabled) {
            this.loadCamera2Preview(1, 1);
            return;
        }
        final TextureView textureView = this.textureView;
        // With a surface ready the preview opens now unless switched off; without one the listener
        // is attached instead.
        if (textureView.isAvailable()) {
            if (this.switchOff) {
                return;
            }
            if (PreviewManager.camera2Enabled) {
                this.loadCamera2Preview(textureView.getWidth(), textureView.getHeight());
            } else {
                this.loadLegacyPreview(textureView.getWidth(), textureView.getHeight());
            }
        }
        else {
            textureView.setSurfaceTextureListener(this.surfaceListener);
        }
    }

    @Override
    public final void onStart(final androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onStop(final androidx.lifecycle.LifecycleOwner owner) {
    }

    public final void updateVisibility() {
        // Off, disabled or recording hides both views. Otherwise, below API 28, only the texture
        // view is shown; from API 28 on it stays hidden and PreviewLoader shows previewView once
        // the preview is bound.
        if (this.switchOff || this.disabled || this.recordingEnabled) {
            this.textureView.setVisibility(View.GONE);
            this.previewView.setVisibility(View.GONE);
        }
        else if (!PreviewManager.apiAtLeast28) {
            this.textureView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy(final androidx.lifecycle.LifecycleOwner owner) {
    }

    /**
     * Builds a legacy camera config from the camera index, preference flag, view size and display
     * rotation, then creates a CameraRecorder; when recording, it also needs outputFile and runs
     * onRecordStart after creation.
     */
    public final void loadLegacyPreview(final int width, final int height) {
        final TextureView textureView = this.textureView;
        final LegacyCameraConfig config = new LegacyCameraConfig();
        config.preferBack = null;
        config.cameraIndex = null;
        config.width = null;
        config.height = null;
        config.rotation = null;
        config.audioEnabled = null;
        config.outputFile = null;
        config.textureView = textureView;
        config.cameraIndex = this.cameraId;
        config.preferBack = this.flashSupported;
        config.width = width;
        config.height = height;
        config.rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
        final boolean recordingEnabled = this.recordingEnabled;
        config.audioEnabled = recordingEnabled;
        // The old reference is dropped first, so a skipped or failed setup leaves recorder null.
        this.recorder = null;
        if (recordingEnabled) {
            final File outputFile = this.outputFile;
            if (outputFile == null) {
                int flag = Ap.flag;
                return;
            }
            config.outputFile = outputFile;
        }
        try {
            this.recorder = new CameraRecorder(config);
            if (recordingEnabled) {
                this.onRecordStart.run();
            }
        }
        catch (Exception ex) {
            Log.e("Preview", "preview1Load error " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Opens a camera2 preview sized to the given view dimensions when enabled and switched on.
     * Without permissions it calls switchCamera, which turns the switch off and saves that, and
     * requests the permissions again instead of opening.
     */
    public final void loadCamera2Preview(final int width, final int height) {
        if (!this.disabled) {
            if (!this.switchOff) {
                final PermissionHelper permissionHelper = this.permissionHelper;
                if (!permissionHelper.hasPermissions()) {
                    this.switchCamera();
                    permissionHelper.requestPermissions();
                    this.fallbackPermissionHelper.requestPermissions();
                    return;
                }
                // "camera" is Context.CAMERA_SERVICE; a null manager ends the call with nothing
                // changed.
                final CameraManager cameraManager = (CameraManager) this.context.getSystemService("camera");
                if (cameraManager == null) {
                    return;
                }
                final CameraConfig cameraConfig = new CameraConfig(cameraManager, this.textureView);
                cameraConfig.cameraIndex = this.cameraId;
                cameraConfig.backCameraOnly = this.flashSupported;
                cameraConfig.viewWidth = width;
                cameraConfig.viewHeight = height;
                cameraConfig.displayRotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
                final Point displaySize = new Point();
                this.activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
                cameraConfig.displaySize = displaySize;
                final int orientation = this.context.getResources().getConfiguration().orientation;
                final boolean recordingEnabled = this.recordingEnabled;
                cameraConfig.recordingEnabled = recordingEnabled;
                // When recording, the config also carries the output file, a main-thread handler
                // and both record callbacks; with no output file the controller is cleared and
                // nothing is opened.
                if (recordingEnabled) {
                    final File outputFile = this.outputFile;
                    if (outputFile == null) {
                        this.cameraController = null;
                        return;
                    }
                    cameraConfig.outputFile = outputFile;
                    cameraConfig.recordHandler = new Handler(Looper.getMainLooper());
                    cameraConfig.onRecordStart = this.onRecordStart;
                    cameraConfig.onRecordStop = this.onRecordStop;
                }
                // The old reference is cleared before construction, so a constructor that throws
                // leaves cameraController null after the error is logged.
                this.cameraController = null;
                try {
                    this.cameraController = new CameraPreview(cameraConfig);
                }
                catch (Exception ex) {
                    Logger.log("Preview previewLoad2 error " + ex.getMessage());
                }
            }
        }
    }
}
