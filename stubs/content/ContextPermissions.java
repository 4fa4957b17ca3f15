// Stand-in for androidx.core.content.ContextCompat (AndroidX Core), checkSelfPermission.
package content;

import android.content.Context;
import android.os.Process;

public class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
