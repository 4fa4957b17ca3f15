// Stand-in for androidx.media3.common.util.Util.SDK_INT (Media3).
package platform;

import android.os.Build;

public class SdkInfo {
    public static final int VERSION = Build.VERSION.SDK_INT;
}
