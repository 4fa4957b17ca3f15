// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AndroidX Core): its impl shows the IME.
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.view.InsetsControl;

public class InsetsController {

    public final InsetsControl impl;

    public InsetsController(Window window, View view) {
        this(window.getInsetsController(), view);
    }

    InsetsController(WindowInsetsController controller, View view) {
        impl = new InsetsControl(11, view);
        impl.controller = controller;
    }
}
