// Stand-in for androidx.appcompat.app.ToolbarActionBar (AndroidX AppCompat): shows the window title in the
// toolbar and fills the toolbar's menu from the activity's options menu; k = its menu callback.
package h;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class K_2 extends U4.n0_2 {
    final Toolbar toolbar;
    final z_2 windowCallback;
    public final Object k;
    private boolean showTitle = true;
    private final Runnable menuInvalidator = this::populateMenu;

    public K_2(Toolbar toolbar, CharSequence title, z_2 windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        this.k = menuInvalidator;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    private void populateMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (!windowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, menu)) {
            menu.clear();
        }
    }

    @Override
    public boolean invalidateOptionsMenu() {
        toolbar.removeCallbacks(menuInvalidator);
        toolbar.post(menuInvalidator);
        return true;
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        if (showTitle) toolbar.setTitle(title);
    }

    @Override
    public void i0() {
        showTitle = false;
        toolbar.setTitle(null);
    }

    @Override
    public void W() {
        toolbar.removeCallbacks(menuInvalidator);
    }
}
