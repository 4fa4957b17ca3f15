// Stand-in for androidx.core.view.ViewCompat (AndroidX Core), getZ.
package viewsupport;

import android.view.View;

public final class ViewElevation {
    private ViewElevation() {}

    public static float getZ(View view) {
        return view.getZ();
    }
}
