// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (inherited from ContextCompat) and
// androidx.core.content.PermissionChecker.checkSelfPermission (checkPermission: 0 granted, -1 denied) (AndroidX Core).
package compat;

import android.content.Context;

public final class PermissionCompat extends androidx.core.content.ContextCompat {
    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission) == 0 ? 0 : -1;
    }
}
