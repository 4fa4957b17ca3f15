// Stand-in for androidx.core.os.UserManagerCompat (AndroidX Core); isAvailable = isUserUnlocked.
package app.util;

import android.content.Context;
import android.os.UserManager;

public final class ConnectionPool {
    private ConnectionPool() {}

    public static boolean isAvailable(Context context) {
        // No SDK check here; UserManagerCompat reports true below API 24.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
