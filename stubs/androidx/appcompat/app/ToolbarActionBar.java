// Stand-in for androidx.appcompat.app.ToolbarActionBar (AndroidX AppCompat): shows the window title in the
// toolbar and fills the toolbar's menu from the activity's options menu.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    final Toolbar toolbar;
    final AppCompatDelegateImpl.AppCompatWindowCallback windowCallback;
    public final Object mMenuCallback;
    private boolean showTitle = true;
    private final Runnable menuInvalidator = this::populateMenu;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        this.mMenuCallback = menuInvalidator;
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
        // Uses a plain post, where AppCompat posts on the next animation frame; in both, repeated
        // calls before the post runs still collapse into one menu rebuild.
        toolbar.post(menuInvalidator);
        return true;
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        if (showTitle) toolbar.setTitle(title);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        this.showTitle = showTitle;
        if (!showTitle) toolbar.setTitle(null);
    }

    @Override
    public void onDestroy() {
        toolbar.removeCallbacks(menuInvalidator);
    }
}
