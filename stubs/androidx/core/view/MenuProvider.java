// Stand-in for androidx.core.view.MenuProvider (AndroidX Core): what ComponentActivity.addMenuProvider takes
// (app.camera.MenuHandler is the app's provider).
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    default void onPrepareMenu(Menu menu) {
    }

    boolean onMenuItemSelected(MenuItem menuItem);

    default void onMenuClosed(Menu menu) {
    }
}
