// Stand-in for androidx.core.app.ActivityCompat.Api31Impl (AndroidX Core), shouldShowRequestPermissionRationale.
package rationale;

import android.app.Activity;

public final class RationaleApi31 {
    private RationaleApi31() {}

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
