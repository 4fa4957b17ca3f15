// Stand-in for androidx.core.app.ActivityCompat.Api32Impl (AndroidX Core), shouldShowRequestPermissionRationale.
package rationale;

import android.app.Activity;

public final class RationaleApi32 {
    private RationaleApi32() {}

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
