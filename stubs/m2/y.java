// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch (AndroidX Navigation).
package m2;

import android.os.Bundle;

public final class y {
    /** The matched destination. */
    public final z_2 Q;
    /** The arguments taken from the deep link. */
    public final Bundle R;

    public y(z_2 destination, Bundle args) {
        Q = destination;
        R = args;
    }
}
