// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener (AndroidX Navigation).
package navigation;

import android.os.Bundle;

public interface DestinationListener {
    void onDestinationChanged(RouteController controller, RouteDestination destination, Bundle arguments);
}
