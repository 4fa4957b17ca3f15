// Stand-in for androidx.navigation.NavDeepLinkRequest (AndroidX Navigation).
package e3;

import android.content.Intent;
import android.net.Uri;

public final class b_2 {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public b_2(Intent intent) {
        uri = intent.getData();
        action = intent.getAction();
        mimeType = intent.getType();
    }
}
