/*
 * Keeps the toolbar's fragment slot in step with navigation. On each destination change, it picks
 * a tagged fragment for the settings screens, for the controls screen or for anything else. It
 * adds that fragment only if none with the tag exists yet, and does nothing when the activity has
 * no toolbar view.
 */
package app.camera;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.appcompat.app.AppCompatActivity;
import eu.dalvifen.hockey.ActivityMain;
import eu.dalvifen.hockey.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

public final class ToolbarNavigationListener implements NavController.OnDestinationChangedListener {
    public final ActivityMain ActivityMain;

    public ToolbarNavigationListener(ActivityMain ActivityMain) {
        this.ActivityMain = ActivityMain;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        AppCompatActivity activity = ActivityMain;

        if ((Toolbar) activity.findViewById(R.id.toolbar) != null) {
            int destinationId = destination.getId();
            boolean isSettings = destinationId == R.id.settings
                    || destinationId == R.id.settingsSymbols;
            boolean isControls = (destinationId == R.id.controlsFragment);
            // The tag is also the lookup key, so returning to a destination type reuses the
            // fragment already added instead of stacking another one.
            String tag = isSettings ? "nav_opts" : (isControls ? "nav_exit" : "nav_logo");

            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment existing = fm.findFragmentByTag(tag);

            if (existing == null) {
                Fragment fragment = isSettings ? new SettingsFragment()
                        : (isControls ? new ControlsFragment() : new PlaceholderFragment());
                // commitInternal(false) is the ordinary commit path, which does not allow state
                // loss.
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.doAddOp(R.id.toolbar_fragment, fragment, tag, 2);
                transaction.commitInternal(false);
            }
        }
    }
}
