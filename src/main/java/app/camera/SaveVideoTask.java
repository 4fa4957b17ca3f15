/*
 * Runs one action on a VCEnd, picked by kind at construction, working on state held by its
 * exportViewModel and navViewModel. The save path sets loading and copies the session file into
 * shared video storage, through MediaStore from API 28 and through VideoRecorder.saveToExternal
 * below it. It then clears loading. On success it stores the new Uri, marks ready and signals the
 * nav view model; on failure it marks the save not ready and posts a DispatchTask.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import logging.Logger;
import app.tasks.DispatchTask;

import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.VCEnd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.FilesKt;

/**
 * kind 0 saves the session video to shared storage. kind 1 shows a "No permission" toast. Any
 * other kind deletes the session file, with all it holds (FilesKt.deleteRecursively).
 */
public final class SaveVideoTask implements Runnable {
    public final int kind;
    public final VCEnd end;

    public SaveVideoTask(VCEnd vCEnd, int kind) {
        this.kind = kind;
        this.end = vCEnd;
    }

    @Override
    public final void run() {
        VCEnd vCEnd = this.end;
        switch (kind) {
            case 0:
                vCEnd.getClass();
                Logger.log("VCEnd clickSave");
                vCEnd.exportViewModel.loading = true;
                Uri uri = null;
                // With no session or no session file, uri stays null and the failure handling
                // below runs.
                if (vCEnd.exportViewModel.session == null) {
                    int status = Ap.status;
                } else if (!vCEnd.exportViewModel.session.file.exists()) {
                    int status = Ap.status;
                } else {
                    File source = vCEnd.exportViewModel.session.file;
                    if (Build.VERSION.SDK_INT >= 28) {
                        Context context = vCEnd.getContext();
                        if (context != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            // From API 29 the external_primary volume is named directly; API 28
                            // uses EXTERNAL_CONTENT_URI.
                            Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external_primary") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            // The display name comes from VideoRecorder.buildFileName, and the
                            // relative path is Movies/HR.
                            String displayName = VideoRecorder.buildFileName(source);
                            String relativePath = new File(Environment.DIRECTORY_MOVIES, "HR").toString();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", displayName);
                            // The relative_path column exists only from API 29, so on API 28 just
                            // the display name is written.
                            if (Build.VERSION.SDK_INT >= 29) {
                                contentValues.put("relative_path", relativePath);
                            }
                            // insert returns null when the provider cannot create the row, and uri
                            // then stays null.
                            Uri insert = contentResolver.insert(contentUri, contentValues);
                            if (insert != null) {
                                try {
                                    // Mode "w" opens the new item for writing. A null stream is
                                    // turned into an IOException, so the catch below deletes the
                                    // row.
                                    OutputStream openOutputStream = contentResolver.openOutputStream(insert, "w");
                                    try {
                                        if (openOutputStream == null) {
                                            throw new IOException("Provider crashed");
                                        }
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            AndroidCompat.copyToStream(source.toPath(), openOutputStream);
                                        } else {
                                            FileInputStream fileInputStream = new FileInputStream(source);
                                            try {
                                                byte[] buffer = new byte[1024];
                                                while (true) {
                                                    int read = fileInputStream.read(buffer);
                                                    if (read != -1) {
                                                        openOutputStream.write(buffer, 0, read);
                                                    } else {
                                                        openOutputStream.flush();
                                                        fileInputStream.close();
                                                        break;
                                                    }
                                                }
                                            } catch (Throwable readError) {
                                                fileInputStream.close();
                                                throw readError;
                                            }
                                        }
                                    } catch (Throwable writeError) {
                                        if (openOutputStream != null) {
                                            try {
                                                openOutputStream.close();
                                            } catch (Throwable closeError) {
                                                writeError.addSuppressed(closeError);
                                            }
                                        }
                                        throw writeError;
                                    }
                                    openOutputStream.close();
                                    uri = insert;
                                } catch (Exception error) {
                                    Logger.log("Preview save28 error " + error.getMessage());
                                    error.printStackTrace();
                                    contentResolver.delete(insert, null, null);
                                }
                            }
                        } else {
                            Logger.log("VCEnd clickSave error resolver");
                        }
                    } else {
                        // Below API 28, VideoRecorder.saveToExternal copies the file and the
                        // result is wrapped as a file Uri; a thrown error leaves uri null.
                        try {
                            uri = Uri.fromFile(VideoRecorder.saveToExternal(source));
                        } catch (Exception error) {
                            Logger.log("VCEnd clickSave error " + error.getMessage());
                        }
                    }
                }
                // loading is cleared on every path, failures included, before the result is
                // recorded.
                vCEnd.exportViewModel.loading = false;
                if (uri == null) {
                    // A failed save sets ready to false and leaves any earlier fileUri untouched.
                    vCEnd.exportViewModel.ready = false;
                } else {
                    Logger.log("VCEnd clickSave " + uri);
                    Logger.log("NavExit saveOFF");
                    Boolean saved = Boolean.TRUE;
                    // The value is set before notifyObservers(), so observers read true.
                    vCEnd.navViewModel.leftOutput.pressed = saved;
                    vCEnd.navViewModel.leftOutput.notifyObservers();
                    vCEnd.exportViewModel.ready = true;
                    vCEnd.exportViewModel.fileUri = uri;
                }
                if (uri == null) {
                    androidx.lifecycle.LifecycleRegistry lifecycle = vCEnd.mLifecycleRegistry;
                    Context context = vCEnd.getContext();
                    DispatchTask dispatchTask = new DispatchTask(context, lifecycle);
                    // The DispatchTask is queued on the main thread rather than run inline.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(dispatchTask);
                } else {
                    vCEnd.showSavedSnackbar();
                }
                return;
            case 1:
                Context toastContext = vCEnd.getContext();
                // Without a context, no toast is shown.
                if (toastContext != null) {
                    Toast makeText = Toast.makeText(toastContext, "No permission", Toast.LENGTH_SHORT);
                    makeText.setGravity(49, 0, 0);
                    makeText.show();
                    return;
                }
                return;
            default:
                // deleteRecursively removes a single file or a whole directory tree. Its boolean
                // result, which reports whether every part was deleted, is discarded.
                FilesKt.deleteRecursively(vCEnd.exportViewModel.session.file);
                return;
        }
    }
}
