// Stand-in for a call of androidx.fragment.app.FragmentLifecycleCallbacksDispatcher (AndroidX Fragment) that R8
// reduced: the app registers no FragmentLifecycleCallbacks, so there is nothing to tell.
package app.reporting;

public final class DisplayUtils {
    private DisplayUtils() {}

    public static void notifyListener(Object holder) {
    }
}
