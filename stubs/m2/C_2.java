// Stand-in for androidx.navigation.NavGraph (AndroidX Navigation), under the name ActivityMain and ClickRouter use.
package m2;

import android.net.Uri;

import app.navigation.NavDestination;
import app.navigation.NavGraph;

public class C_2 extends NavGraph {
    public static int e0;
    /** The start destination id. */
    public int b0;

    @Override
    public void setStartDestination(int id) {
        super.setStartDestination(id);
        b0 = id;
    }

    /** matchDeepLink: the destination below this graph with a deep link equal to the request's uri. */
    public y x(androidx.navigation.NavDeepLinkRequest request) {
        return request.uri == null ? null : match(this, request.uri);
    }

    private static y match(NavDestination d, Uri uri) {
        if (d.deepLinks.contains(uri.toString())) return new y((z_2) d, null);
        if (d instanceof NavGraph) {
            for (NavDestination child : ((NavGraph) d).nodes.values()) {
                y found = match(child, uri);
                if (found != null) return found;
            }
        }
        return null;
    }
}
