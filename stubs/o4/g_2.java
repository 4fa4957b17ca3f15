// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar (Material Components), under its obfuscated name; the material class does the work.
package o4;

import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public abstract class g_2 extends BaseTransientBottomBar {

    protected g_2(ViewGroup parent, SnackbarContentLayout content, int duration) {
        super(parent, content, duration);
    }

    /** dispatchDismiss */
    public void a(int event) {
        dispatchDismiss(event);
    }
}
