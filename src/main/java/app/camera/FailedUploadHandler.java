/*
 * Handles the failure of one upload task by removing that task from the view model's upload set
 * and then starting a download of the same entry into the given local file, passing the favourite
 * info along. The listener field is used only as the key to remove, so it must be the same task
 * instance that was added to the set.
 */
package app.camera;

import java.io.File;

import P3.FailureListener;
import P3.TaskResult;
import P3.TaskResultImpl;

public final class FailedUploadHandler implements FailureListener {

    public final File localFile;
    public final FavInfo favInfo;
    public final LabeledItem entry;
    public final TaskResult listener;
    public final FavoritesViewModel owner;

    public FailedUploadHandler(
            FavoritesViewModel owner1, TaskResultImpl listener1, LabeledItem entry1,
            FavInfo favInfo1, File localFile1) {

        this.owner = owner1;
        this.listener = listener1;
        this.entry = entry1;
        this.favInfo = favInfo1;
        this.localFile = localFile1;
    }

    @Override
    public final void onFailure(Exception ex) {

        FavoritesViewModel owner = this.owner;

        owner.uploadTasks.remove(this.listener);
        owner.startDownload(this.entry, this.favInfo, this.localFile);
    }

}
