// Stand-in for androidx.media3.common.MediaItem (Media3).
package media;

import android.net.Uri;

public class MediaEntry {
    /**
     * Media3's MediaItem keeps this uri under localConfiguration instead.
     */
    public final Uri uri;

    public MediaEntry(Uri uri) {
        this.uri = uri;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(uri);
    }
}
