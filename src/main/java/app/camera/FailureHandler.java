/*
 * Failure listener whose behavior is chosen by the constructor flag. Kind 0 handles an upload
 * failure: it drops the task from the pending set, calls y on each remaining task whose h has bits
 * outside the mask, resets the view model and posts a progress message. Any other kind handles a
 * download failure: it drops the task from the download set, pauses the remaining tasks, resets,
 * posts a different message and runs the cleanup task. Both paths log the failure message and
 * print its stack trace.
 */
package app.camera;

import logging.Logger;
import P3.FailureListener;

import java.util.Iterator;

public final class FailureHandler implements FailureListener {

    public final com.google.firebase.storage.q_2 task;
    public final FavoritesViewModel viewModel;
    public final int kind;

    public FailureHandler(FavoritesViewModel viewModel, com.google.firebase.storage.q_2 task, int flag) {

        this.kind = flag;
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final void onFailure(Exception failure) {

        switch (this.kind) {
            case 0: {
                FavoritesViewModel owner = this.viewModel;
                // The stored task is cast to the element type of the set it is removed from, so
                // the flag must match the kind of task passed in.
                owner.pendingTasks.remove((com.google.firebase.storage.v_2) this.task);
                Iterator iterator = owner.pendingTasks.iterator();
                while (iterator.hasNext()) {
                    com.google.firebase.storage.v_2 item = (com.google.firebase.storage.v_2) iterator.next();
                    if ((item.h & ~0x1d0) != 0) {
                        item.y(new int[]{256, 32}, true);
                    }
                }
                owner.reset();
                owner.setProgress(2132017176);
                Logger.log("VMFavInfo uploadUsr " + failure.getMessage());
                failure.printStackTrace();
                return;
            }
            default: {
                FavoritesViewModel owner = this.viewModel;
                owner.downloadTasks.remove((com.google.firebase.storage.c_2) this.task);
                owner.pauseTasks();
                owner.reset();
                owner.setProgress(2132017167);
                owner.cleanupTask.run();
                Logger.log("VMFavInfo downloadUsr " + failure.getMessage());
                failure.printStackTrace();
                return;
            }
        }
    }
}
