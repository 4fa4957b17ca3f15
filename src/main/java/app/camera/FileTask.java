/*
 * Runnable with two jobs chosen by the constructor flag, both acting on the given view model. Kind
 * 0 deletes each temporary file that still exists. Any other kind uploads the view model's current
 * favourite through Cloud.upload, stores the returned URI on it, marks it uploaded and posts it to
 * statusLive.
 */
package app.camera;

import app.core.Cloud;
import app.files.FileHelper;
import logging.Logger;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

public final class FileTask implements Runnable {

    public final FavoritesViewModel viewModel;
    public final int kind;

    public FileTask(FavoritesViewModel owner, int flag) {

        this.kind = flag;
        this.viewModel = owner;
    }

    @Override
    public final void run() {

        String uri;

        switch (this.kind) {

            case 0: {
                FavoritesViewModel owner = this.viewModel;
                HashSet files = owner.tempFiles;
                Iterator iterator = files.iterator();

                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    // Paths that no longer exist are skipped, so deletion is attempted only on
                    // files that are still present.
                    if (!file.exists()) {
                        continue;
                    }
                    FileHelper.delete(file);
                }

                return;
            }

            default: {
                FavoritesViewModel owner = this.viewModel;
                uri = Cloud.upload(owner.callback, null);
                Logger.log("VMFavInfo upload ".concat(uri));
                owner.callback.uploadUrl = uri;
                owner.callback.uploaded = true;
                owner.statusLive.postValue(owner.callback);
                return;
            }
        }
    }
}
