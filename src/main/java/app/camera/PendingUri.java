package app.camera;

import android.net.Uri;

import eu.dalvifen.hockey.VCSymAdd;

/**
 * Pairs a uri with the screen it belongs to; both are fixed at construction.
 */
public final class PendingUri {
    public final VCSymAdd owner;
    public final Uri uri;

    public PendingUri(VCSymAdd owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }
}
