// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): its static per-view map; = viewcompat.ViewCompatHelper.
package viewsupport;

public final class ViewRegistry extends viewcompat.ViewCompatHelper {
}
