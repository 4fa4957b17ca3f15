// Stand-in for com.google.android.material.snackbar.Snackbar (Material Components), under its obfuscated name; ui.Snackbar does the work.
package o4;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

public abstract class i extends g_2 {

    protected i(ViewGroup parent, SnackbarContentLayout content, int duration) {
        super(parent, content, duration);
    }

    /** make */
    public static i f(View view, CharSequence text, int duration) {
        return ui.Snackbar.make(view, text, duration);
    }

    /** show */
    public void g() {
        show();
    }
}
