// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): getZ, getWindowInsetsController, and viewMap for
// its static per-view WeakHashMap.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;
import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap viewMap;

    public static float getZ(View view) {
        return view.getZ();
    }

    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerCompat(controller, view);
    }
}
