// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): its static per-view map.
package viewcompat;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap viewMap;
}
