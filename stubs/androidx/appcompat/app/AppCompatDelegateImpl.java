// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (AndroidX AppCompat); initWindowDecorActionBar
// makes no action bar, as the theme has no window action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Object mHost;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final AppCompatWindowCallback mAppCompatWindowCallback;

    public AppCompatDelegateImpl(Activity host) {
        mHost = host;
        mAppCompatWindowCallback = new AppCompatWindowCallback(host);
        mTitle = host.getTitle();
    }

    /**
     * Empty here, so mActionBar stays null unless code sets it directly, whereas AppCompat builds
     * a WindowDecorActionBar here when the theme asks for a window action bar.
     */
    public final void initWindowDecorActionBar() {
    }

    @Override
    public ActionBar getSupportActionBar() {
        initWindowDecorActionBar();
        return mActionBar;
    }

    @Override
    public final void invalidateOptionsMenu() {
        if (mActionBar != null && mActionBar.invalidateOptionsMenu()) return;
        if (mHost instanceof AppCompatActivity) ((AppCompatActivity) mHost).superInvalidateOptionsMenu();
    }

    /** The activity's window callback; mActionBarCallback is the menu callback a toolbar action bar hands it. */
    public static class AppCompatWindowCallback {
        final Window.Callback wrapped;
        public Object mActionBarCallback;

        public AppCompatWindowCallback(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }

        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return wrapped.onCreatePanelMenu(featureId, menu);
        }

        public boolean onPreparePanel(int featureId, Menu menu) {
            return wrapped.onPreparePanel(featureId, null, menu);
        }

        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return wrapped.onMenuItemSelected(featureId, item);
        }
    }
}
