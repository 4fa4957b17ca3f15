// Stand-in for androidx.core.content.PermissionChecker (AndroidX Core): checkSelfPermission gives
// PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
package androidx.core.content;

import android.content.Context;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Skips the app-op check, so PERMISSION_DENIED_APP_OP (-2) never comes back here, unlike
        // AndroidX's PermissionChecker.
        return ContextCompat.checkSelfPermission(context, permission) == 0 ? PERMISSION_GRANTED : PERMISSION_DENIED;
    }
}
