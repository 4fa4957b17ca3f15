// Stand-in for androidx.media3.common.MediaItem (Media3), obfuscated name e1.C_2.
package e1;

import android.net.Uri;

public class C_2 extends media.MediaEntry {
    public C_2(Uri uri) {
        super(uri);
    }

    public static C_2 a(Uri uri) {
        return new C_2(uri);
    }
}
