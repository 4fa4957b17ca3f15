// Stand-in for androidx.core.view.ViewCompat.getWindowInsetsController (AndroidX Core).
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public final class ViewInsets {

    private ViewInsets() {
    }

    public static InsetsController controllerOf(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new InsetsController(controller, view);
    }
}
