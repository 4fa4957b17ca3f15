// Stand-in for androidx.core.view.ContentInfoCompat.Compat (AndroidX Core).
package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo unwrap();

    ClipData getClip();

    int getSource();

    int getFlags();
}
