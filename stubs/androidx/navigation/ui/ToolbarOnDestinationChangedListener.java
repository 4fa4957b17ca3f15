// Stand-in for androidx.navigation.ui.ToolbarOnDestinationChangedListener (AndroidX Navigation UI).
package androidx.navigation.ui;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;

/** Sets the toolbar's title to the destination's label, and its up button unless the destination is top level. */
public final class ToolbarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final WeakReference<Toolbar> toolbar;
    private final AppBarConfiguration configuration;

    public ToolbarOnDestinationChangedListener(Toolbar toolbar, AppBarConfiguration configuration) {
        this.toolbar = new WeakReference<>(toolbar);
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Toolbar view = toolbar.get();
        // The listener stays registered after the toolbar is gone; AndroidX removes it from the
        // controller.
        if (view == null) return;
        CharSequence label = destination.label;
        // The label is set as it stands; AndroidX fills {argName} placeholders from the arguments.
        if (label != null) view.setTitle(label);
        if (configuration.getTopLevelDestinations().contains(destination.getId())) {
            view.setNavigationIcon(null);
        } else {
            TypedArray a = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
            Drawable up = a.getDrawable(0);
            a.recycle();
            view.setNavigationIcon(up != null ? up : view.getContext().getDrawable(android.R.drawable.ic_menu_revert));
            view.setNavigationContentDescription("Navigate up");
        }
    }
}
