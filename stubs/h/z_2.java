// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.AppCompatWindowCallback (AndroidX AppCompat): the
// activity's window callback; R = the action-bar menu callback a toolbar action bar hands it.
package h;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

public class z_2 {
    final Window.Callback wrapped;
    public Object R;

    public z_2(Activity activity) {
        wrapped = activity;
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
