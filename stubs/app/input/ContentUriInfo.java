// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat's API 25 implementation (AndroidX Core).
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class ContentUriInfo {
    public final InputContentInfo info;

    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
