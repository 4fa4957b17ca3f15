// Stand-in for androidx.core.content.ContextCompat (AndroidX Core), getNoBackupFilesDir.
package app.compat;

import android.content.Context;
import java.io.File;

public final class ContextDirs {
    private ContextDirs() {}

    /**
     * There is no fallback below API 21 here, unlike ContextCompat.
     */
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
