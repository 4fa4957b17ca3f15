package app.camera;

import android.net.Uri;

import eu.dalvifen.hockey.VCSymAdd;

/**
 * Pairs a uri with the screen it belongs to; both are fixed at construction. As the image load's
 * listener it reports a failed load on the screen and keeps a loaded uri in the recorder model.
 */
public final class PendingUri implements com.bumptech.glide.request.RequestListener {
    public final VCSymAdd owner;
    public final Uri uri;

    public PendingUri(VCSymAdd owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model) {
        owner.showError("Image error " + uri);
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model) {
        // The shown image is the one a save takes and a new view restores.
        owner.recorderViewModel.outputUri = uri;
        owner.recorderViewModel.extra.setValue(uri);
        return false;
    }
}
