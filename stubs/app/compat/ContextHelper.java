// Stand-in for androidx.core.content.ContextCompat (AndroidX Core), getMainExecutor.
package app.compat;

import android.content.Context;
import java.util.concurrent.Executor;

public class ContextHelper {
    /**
     * There is no fallback below API 28 here, unlike ContextCompat.
     */
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
