/*
 * Receives the outcome of one image load for VCSymAdd. A loaded bitmap goes, with its index, to
 * the repository's executor as a kind-0 DispatchTask; a failed load shows an error message, and
 * clearing needs no action.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image.CustomImageTarget;
import logging.Logger;

import eu.dalvifen.hockey.VCSymAdd;

import java.util.concurrent.ExecutorService;

public final class ImageLoadTarget extends CustomImageTarget {
    public final VCSymAdd symAdd;
    public final int index;

    public ImageLoadTarget(final VCSymAdd symAdd, final int index) {
        this.symAdd = symAdd;
        this.index = index;
    }

    @Override
    public final void onLoaded(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        final int index = this.index;
        Logger.log("VCSymAdd imageSave " + index);
        final SymbolRepository repository = this.symAdd.imageViewModel.repository;
        ((ExecutorService) repository.executor).execute(new DispatchTask(repository, bitmap, index, 0));
    }

    @Override
    public final void onCleared(final Drawable drawable) {
    }

    @Override
    public final void onFailed(final Drawable drawable) {
        this.symAdd.showError("Error loading image");
    }
}
