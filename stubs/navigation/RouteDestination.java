// Stand-in for androidx.navigation.NavDestination (AndroidX Navigation), under the name ToolbarNavigationListener reads.
package navigation;

public class RouteDestination {
    public int destinationId;
}
