// Stand-in for androidx.navigation.NavDestination (AndroidX Navigation), under the name ClickRouter uses.
package m2;

import android.os.Bundle;

import app.navigation.NavDestination;
import app.navigation.NavGraph;

public class z_2 extends NavDestination {
    /** The id. */
    public int X;
    /** The parent graph. */
    public C_2 R;

    @Override
    public void setId(int id) {
        super.setId(id);
        X = id;
    }

    @Override
    public void setParent(NavGraph parent) {
        super.setParent(parent);
        R = (C_2) parent;
    }

    /** addInDefaultArgs */
    public Bundle u(Bundle args) {
        return addDefaults(args);
    }
}
