/*
 * Success listener for storage tasks; its kind depends on which constructor is used. The form
 * taking a TaskResultImpl (kind 1) handles an upload: it drops the task, stores the returned URL
 * on the entry, adds the entry to the item list and starts its download. The other form (kind 0)
 * handles a download: it files the local file under the entry's path as a thumbnail or full file,
 * pairs the two once both exist, drops the task and, when all tasks are done, marks the favourite
 * uploaded and posts it.
 */
package app.camera;

import java.io.File;
import java.util.HashMap;

import P3.SuccessListener;
import P3.TaskResult;
import P3.TaskResultImpl;

public final class UploadSuccessHandler implements SuccessListener {

    public final File localFile;
    public final FavInfo favInfo;
    public final LabeledItem entry;
    public final TaskResult listener;
    public final FavoritesViewModel owner;
    public final int kind;


    public UploadSuccessHandler(
            FavoritesViewModel owner1, TaskResultImpl listener1, LabeledItem entry1,
            FavInfo favInfo1, File localFile1) {

        this.kind = 1;
        this.owner = owner1;
        this.listener = listener1;
        this.entry = entry1;
        this.favInfo = favInfo1;
        this.localFile = localFile1;
    }

    @Override
    public final void onSuccess(Object task) {

        switch (this.kind) {

            case 0: {
                com.google.firebase.storage.b_2 snapshot = (com.google.firebase.storage.b_2) task;
                FavoritesViewModel desc = this.owner;
                HashMap fileByKey;
                HashMap thumbnailByKey;
                desc.getClass();
                String key = this.entry.remotePath;

                int kind = this.entry.kind;
                if (kind == 0) {
                    throw null;
                }
                // Entries of kind 1 are stored as thumbnails; any other nonzero kind is stored as
                // the full file.
                if (kind == 1) {
                    thumbnailByKey = desc.thumbnailByKey;
                    thumbnailByKey.put(key, localFile);
                }
                else {
                    fileByKey = desc.fileByKey;
                    fileByKey.put(key, localFile);
                }

                fileByKey = desc.fileByKey;
                thumbnailByKey = desc.thumbnailByKey;

                // Both maps are read back after the put, so the pair is formed by whichever of the
                // two downloads for a key finishes second, in either order.
                File  file2 = (File) fileByKey.get(key);
                File file = (File) thumbnailByKey.get(key);

                if (file2 != null && file != null) {
                    desc.resultByKey.put(key, new FilePair(file, file2));
                }

                desc.downloadTasks.remove((com.google.firebase.storage.c_2) this.listener);

                if (desc.allTasksDone()) {
                    // The handler's favourite becomes the view model's current one before it is
                    // marked and posted to errorLive.
                    desc.callback = this.favInfo;
                    desc.callback.uploaded = true;
                    desc.reset();
                    desc.errorLive.postValue(desc.callback);
                }

                return;

            }

            default: {
                com.google.firebase.storage.i result = (com.google.firebase.storage.i) task;
                FavoritesViewModel desc = this.owner;
                desc.uploadTasks.remove(this.listener);
                this.entry.downloadUrl = result.b;
                desc.items.add(this.entry);
                desc.startDownload(this.entry, this.favInfo, this.localFile);
                return;
            }
        }
    }

    public UploadSuccessHandler(
            FavoritesViewModel owner1, LabeledItem entry1, File localFile1,
            com.google.firebase.storage.c_2 listener1, FavInfo favInfo1) {

        this.kind = 0;
        this.owner = owner1;
        this.entry = entry1;
        this.localFile = localFile1;
        this.listener = listener1;
        this.favInfo = favInfo1;
    }

}
