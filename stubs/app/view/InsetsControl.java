// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (AndroidX Core), API 30 form: shows the IME through the window's insets controller, or the view's input method.
package app.view;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public class InsetsControl {

    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public InsetsControl(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public void showIme() {
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        } else if (view != null) {
            view.requestFocus();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
