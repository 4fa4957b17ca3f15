// Stand-in for androidx.navigation.ui.ToolbarOnDestinationChangedListener (AndroidX Navigation UI).
package p2;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavDestination;

import androidx.navigation.ui.AppBarConfiguration;

import navigation.DestinationListener;
import navigation.RouteController;
import navigation.RouteDestination;

import java.lang.ref.WeakReference;

/** Sets the toolbar's title to the destination's label, and its up button unless the destination is top level. */
public final class a_2 implements DestinationListener {
    private final WeakReference<Toolbar> toolbar;
    private final AppBarConfiguration configuration;

    public a_2(Toolbar toolbar, AppBarConfiguration configuration) {
        this.toolbar = new WeakReference<>(toolbar);
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(RouteController controller, RouteDestination destination, Bundle arguments) {
        Toolbar view = toolbar.get();
        if (view == null) return;
        CharSequence label = ((NavDestination) destination).label;
        if (label != null) view.setTitle(label);
        if (configuration.getTopLevelDestinations().contains(destination.destinationId)) {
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
