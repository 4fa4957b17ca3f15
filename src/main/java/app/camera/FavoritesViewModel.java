/*
 * Tracks transfers of favorite audio and image files to and from Firebase Storage and reports
 * their state through LiveData. load takes a map from keys to FilePair, the shape resolveFiles
 * builds, and starts two uploads per key. startDownload fetches one LabeledItem into a temporary
 * file, and both paths attach progress, success and failure listeners that are handed this model.
 * Per-item values in itemProgress are averaged and posted to completionLive, while the task sets
 * are shared with pauseTasks, allTasksDone and onCleared.
 */
package app.camera;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.Cloud;
import app.core.MultiTaskDelegate;
import common.StringUtils;
import app.core.Callback;
import logging.Logger;
import app.display.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavoritesViewModel extends ViewModel {
    /**
     * Receives Integer values from setProgress; postValue may be called off the main thread, and
     * if several posts arrive before the main thread runs, observers see only the last one.
     */
    public final MutableLiveData progressLive = new MutableLiveData();
    public final MutableLiveData statusLive = new MutableLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    /**
     * Carries a Float: 0.0 when load starts, 1.0 from reset, and the averageProgress result from
     * postProgress.
     */
    public final MutableLiveData completionLive = new MutableLiveData();

    /**
     * Built with this model and 0; fetchItems builds another FileTask with 1 for its second
     * branch.
     */
    public final FileTask cleanupTask = new FileTask(this, 0);
    public final boolean autoRun = true;
    /**
     * Has to be set before fetchItems is called, which reads its items and title.
     */
    public FavInfo callback;
    /**
     * Together with entries, kept across load calls: a later call with an empty id or a null map
     * reuses the stored value.
     */
    public String folderId;
    public Map entries;

    public final HashMap itemProgress = new HashMap();
    public final HashSet tempFiles = new HashSet();
    public final HashSet downloadTasks = new HashSet();
    /**
     * Starts at 8; reset restores 8 and load sets it to 0.
     */
    public int retryDelay = 8;

    public final HashMap fileByKey = new HashMap();
    public final HashMap thumbnailByKey = new HashMap();
    public final HashMap resultByKey = new HashMap();
    public final ArrayList<LabeledItem> items = new ArrayList<>();
    public final HashSet uploadTasks = new HashSet();
    public final HashSet pendingTasks = new HashSet();

    /**
     * Maps each key to a FilePair made by resolving the FavRecord's audioPath and imagePath
     * against dir, e.g. dir /data/fav with audioPath "a1.m4a" gives /data/fav/a1.m4a. A value that
     * is not a FavRecord throws ClassCastException.
     */
    public static HashMap resolveFiles(File dir, Map entries) {
        HashMap out = new HashMap(entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            FavRecord rec = (FavRecord) entry.getValue();
            File audioFile = new File(dir, rec.audioPath);
            File imageFile = new File(dir, rec.imagePath);
            out.put(entry.getKey(), new FilePair(audioFile, imageFile));
        }
        return out;
    }

    @Override
    public final void onCleared() {
        Logger.log(String.format("dealloc %s ", "VMFavInfo"));
        if (autoRun) {
            pauseTasks();
            cleanupTask.run();
        } else if (!allTasksDone()) {
            pauseTasks();
            cleanupTask.run();
        }
        // cancel uploads that have not reached a final or paused state
        for (com.google.firebase.storage.v_2 task : (HashSet<com.google.firebase.storage.v_2>) pendingTasks) {
            if ((task.h & ~0x1d0) != 0) {
                task.y(new int[]{256, 32}, true);
            }
        }
    }

    /**
     * Boxes the value and posts it with no range check, so callers choose the scale.
     */
    public final void setProgress(int progress) {
        progressLive.postValue(Integer.valueOf(progress));
    }

    public final void startDownload(LabeledItem item, FavInfo callback, File dir) {
        String ext;
        File tempFile;

        // If the folder neither exists nor can be created, returns before any task or listener
        // exists, so callback receives neither success nor failure.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        ext = DisplayUtils.extensionFor(item.kind);
        try {
            // createTempFile places the file in the system temp directory with a generated middle
            // part, e.g. ext "jpg" gives a name like download123.jpg; only if it throws does the
            // fixed name download.jpg inside dir get used.
            tempFile = File.createTempFile("download", ".".concat(ext));
        } catch (Exception e) {
            tempFile = new File(dir, "download.".concat(ext));
        }
        // Recorded before the transfer starts, so the file is in tempFiles even if the task later
        // fails.
        tempFiles.add(tempFile);
        // Remote location is built from "favorite", then item.sourceName, then item.label.
        com.google.firebase.storage.j_2 folderRef = com.google.firebase.storage.e_2.a().c()
                .a("favorite").a(item.sourceName).a(item.label);
        Uri tempUri = Uri.fromFile(tempFile);
        com.google.firebase.storage.c_2 task = new com.google.firebase.storage.c_2(folderRef, tempUri);
        if (task.x(2)) {
            task.A();
        }
        // Registering here makes the task visible to pauseTasks and allTasksDone.
        downloadTasks.add(task);
        // Progress, success and failure listeners all receive this model; the failure handler is
        // built with 1 here and with 0 for uploads in load.
        TransferProgressListener progress = new TransferProgressListener(this, item, 0);
        task.f.a(null, progress);
        UploadSuccessHandler success = new UploadSuccessHandler(this, item, tempFile, task, callback);
        task.b.a(null, success);
        FailureHandler failure = new FailureHandler(this, task, 1);
        task.c.a(null, failure);
    }

    /**
     * Returns false at the first task whose m() is false, checking downloadTasks before
     * uploadTasks; with both sets empty it returns true. pendingTasks, which load fills, is not
     * part of this check.
     */
    public final boolean allTasksDone() {
        for (com.google.firebase.storage.c_2 task : (HashSet<com.google.firebase.storage.c_2>) downloadTasks) {
            if (!task.m()) {
                return false;
            }
        }
        for (P3.i task : (HashSet<P3.i>) uploadTasks) {
            if (!task.m()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums every value and divides by the count, e.g. 0.2, 0.6 and 1.0 give 0.6; with an empty map
     * the float division 0/0 yields NaN.
     */
    public final float averageProgress() {
        float f = 0.0F;
        for (Float value : (Collection<Float>) this.itemProgress.values()) {
            f += value.floatValue();
        }
        return f / this.itemProgress.size();
    }

    public final void reset() {
        this.retryDelay = 8;
        this.completionLive.postValue(Float.valueOf(1.0F));
    }

    /**
     * Computes the average twice, once for the log line and once for the value posted to
     * completionLive.
     */
    public final void postProgress() {
        Logger.logf("VMFavInfo progressPost %.1f", averageProgress());
        this.completionLive.postValue(Float.valueOf(averageProgress()));
    }

    public final void fetchItems() {
        // The tag count decides what goes into onEmpty: 1 to 98 tags wrap an ActionRunner in a
        // CancelTimerTask, while 0 or 99 and above use a FileTask with 1; e.g. 5 tags take the
        // first branch, 120 the second.
        Set tags = Shift.collectUserTags(this.callback.items);
        Object onEmpty;
        if (tags.size() >= 1 && tags.size() < 99) {
            ActionRunner runner = new ActionRunner(2, this);
            onEmpty = new CancelTimerTask(this, 4, runner);
        }
        else {
            onEmpty = new FileTask(this, 1);
        }

        // Either choice is wrapped in the MultiTaskDelegate that Cloud.query receives along with
        // callback.title.
        MultiTaskDelegate t = new MultiTaskDelegate(this, 12, onEmpty);
        Cloud.query(callback.title, new Callback(19, t));
    }

    public final void load(String folderId, Map entries) {
        // Empty or null arguments keep the previous values, so load(null, null) restarts uploads
        // for the last folder and map.
        if (!TextUtils.isEmpty(folderId)) {
            this.folderId = folderId;
        }
        if (entries != null) {
            this.entries = entries;
        }
        String currentFolder = this.folderId;
        // Nothing starts until both a folder id and a map have been supplied, in this call or an
        // earlier one.
        if (currentFolder != null) {
            Map currentEntries = this.entries;
            if (currentEntries != null) {
                // Progress state is reset before new tasks are created: completion posts 0, and
                // itemProgress and pendingTasks start empty.
                this.completionLive.postValue(Float.valueOf(0.0f));
                this.retryDelay = 0;
                this.itemProgress.clear();
                this.pendingTasks.clear();
                com.google.firebase.storage.j_2 folderRef = com.google.firebase.storage.e_2.a().c().a("favorite").a(currentFolder);
                // pairs of (local file, remote file name) for every audio and image
                HashSet filePairs = new HashSet(currentEntries.size() * 2);
                for (Map.Entry entry : (Set<Map.Entry>) currentEntries.entrySet()) {
                    String key = (String) entry.getKey();
                    FilePair filePair = (FilePair) entry.getValue();
                    // Remote names come from the key, not from the local files: key "abc" uploads
                    // its primary file as abc.m4a and its secondary as abc.jpg, whatever the local
                    // names are.
                    File audioName = new File(StringUtils.concat(key, ".m4a"));
                    File imageName = new File(StringUtils.concat(key, ".jpg"));
                    filePairs.add(Arrays.asList(filePair.primary, audioName));
                    filePairs.add(Arrays.asList(filePair.secondary, imageName));
                }
                // Iteration follows the HashSet, so uploads start in no fixed order.
                ArrayList pairList = new ArrayList(filePairs);
                Iterator it = pairList.iterator();
                while (it.hasNext()) {
                    List list = (List) it.next();
                    File localFile = (File) list.get(0);
                    // The second list element, the name derived from the key, is appended to the
                    // folder reference.
                    com.google.firebase.storage.j_2 fileRef = folderRef.a(((File) list.get(1)).toString());
                    Uri fileUri = Uri.fromFile(localFile);
                    z3.t_2.a("uri cannot be null", fileUri != null);
                    com.google.firebase.storage.v_2 uploadTask = new com.google.firebase.storage.v_2(fileRef, fileUri);
                    if (uploadTask.x(2)) {
                        uploadTask.C();
                    }
                    // Registered in pendingTasks, which onCleared checks; the continuation gets
                    // the folder id captured at this call.
                    pendingTasks.add(uploadTask);
                    TransferProgressListener progressListener = new TransferProgressListener(this, localFile, 1);
                    uploadTask.f.a(null, progressListener);
                    TaskContinuation taskContinuation = new TaskContinuation(this, uploadTask, currentFolder, 0);
                    uploadTask.b.a(null, taskContinuation);
                    FailureHandler failureHandler = new FailureHandler(this, uploadTask, 0);
                    uploadTask.c.a(null, failureHandler);
                }
            }
        }
    }

    /**
     * Linear scan that returns downloadUrl of the first item matching both kind and remotePath, or
     * null when none matches, so callers have to handle null.
     */
    public final String getPathFor(int category, String string) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            LabeledItem item = (LabeledItem) it.next();
            if (item.kind == category && item.remotePath.equals(string)) {
                return item.downloadUrl;
            }
        }
        return null;
    }

    /**
     * onCleared calls this before running cleanupTask.
     */
    public final void pauseTasks() {
        Iterator it = this.downloadTasks.iterator();
        while (it.hasNext()) {
            com.google.firebase.storage.c_2 task = (com.google.firebase.storage.c_2) it.next();
            // Same state test and flags as the pendingTasks loop in onCleared(), applied to downloadTasks
            // only. uploadTasks and pendingTasks are left alone here.
            if ((task.h & ~0x1d0) != 0) {
                task.y(new int[]{256, 32}, true);
            }
        }
    }
}
