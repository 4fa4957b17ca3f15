// Stand-in for androidx.navigation.NavController (AndroidX Navigation), under the name most callers use;
// maps its member names onto nav.NavRouter.
package m2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.navigation.NavDeepLinkSource;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import navigation.DestinationListener;

public class E_2 extends NavDeepLinkSource {
    /** The activity. */
    public Activity b;
    /** The graph. */
    public NavGraph c;
    /** Whether the activity's deep link was followed. */
    public boolean f;

    public E_2(Context context) {
        super(context);
        b = activity;
    }

    @Override
    public void setGraph(NavGraph graph, Bundle startArgs) {
        c = graph;
        super.setGraph(graph, startArgs);
    }

    @Override
    public boolean handleDeepLink(Intent intent) {
        boolean handled = super.handleDeepLink(intent);
        f = deepLinkHandled;
        return handled;
    }

    /** addOnDestinationChangedListener */
    public void b(DestinationListener listener) {
        addOnDestinationChangedListener(listener);
    }

    /** getGraph */
    public NavGraph j() {
        return getGraph();
    }

    /** getCurrentDestination */
    public NavDestination h() {
        return getCurrentDestination();
    }

    /** The number of destinations on the back stack. */
    public int i() {
        return getDestinationCount();
    }

    /** popBackStack */
    public boolean o() {
        return popBackStack();
    }

    /** navigate */
    public void m(int resId, Bundle args, androidx.navigation.NavOptions options) {
        navigate(resId, args, options);
    }

    /** The destination with that id in the graph, or null. */
    public static NavDestination f(NavGraph graph, int id) {
        return graph.findNode(id);
    }
}
