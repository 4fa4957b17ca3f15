// Stand-in for androidx.navigation.NavController (AndroidX Navigation), under the name listeners receive.
package navigation;

public interface RouteController {
}
