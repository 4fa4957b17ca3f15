// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment), the name the merged
// FragmentLifecycleCallbacksDispatcher code uses; getHostState = getParentFragmentManager.
package app.fragment;

public class Fragment extends fragment.Fragment {
    public final androidx.fragment.app.FragmentManager getHostState() {
        return getParentFragmentManager();
    }
}
