// Stand-in for androidx.navigation.NavigatorProvider (AndroidX Navigation).
package androidx.navigation;

/** The navigators by kind; this app's graph has only fragment destinations and graphs, which the host shows itself. */
public class NavigatorProvider {
}
