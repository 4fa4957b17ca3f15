// Stand-in for androidx.core.app.ActivityCompat.Api23Impl (AndroidX Core), shouldShowRequestPermissionRationale.
package rationale;

import android.app.Activity;

public final class RationaleApi23 {
    private RationaleApi23() {}

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
