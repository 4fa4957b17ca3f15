// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AndroidX Core): its impl shows the IME.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.view.InsetsControl;

public class WindowInsetsControllerCompat {

    public final InsetsControl impl;

    public WindowInsetsControllerCompat(Window window, View view) {
        this(window.getInsetsController(), view);
    }

    WindowInsetsControllerCompat(WindowInsetsController controller, View view) {
        impl = new InsetsControl(11, view);
        impl.controller = controller;
    }
}
