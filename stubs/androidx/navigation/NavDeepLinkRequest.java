// Stand-in for androidx.navigation.NavDeepLinkRequest (AndroidX Navigation).
package androidx.navigation;

import android.content.Intent;
import android.net.Uri;

public final class NavDeepLinkRequest {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public NavDeepLinkRequest(Intent intent) {
        uri = intent.getData();
        action = intent.getAction();
        mimeType = intent.getType();
    }

    /**
     * AndroidX also offers getAction and getMimeType.
     */
    public Uri getUri() {
        return uri;
    }
}
