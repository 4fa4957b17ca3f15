// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor (Firebase common).
package B2;

import android.content.Context;

public interface n_2 {
    /** extract(context) */
    String a(Context context);
}
