// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat (AndroidX Core).
package app.view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    ContentInfoWrapper build();
}
