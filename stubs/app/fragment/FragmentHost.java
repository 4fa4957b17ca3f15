// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment), the name the merged
// FragmentLifecycleCallbacksDispatcher code uses: fragment = parent fragment, holder = host, state = dispatcher.
package app.fragment;

public class FragmentHost extends fragments.FragmentHost {
    public final Fragment fragment;
    /** The FragmentLifecycleCallbacksDispatcher (the app's merged TaskHandler, kind 19). */
    public app.shared.TaskHandler state;

    public FragmentHost(androidx.fragment.app.FragmentHostCallback holder, fragment.BaseFragment parent) {
        super(holder, parent);
        fragment = parent instanceof Fragment ? (Fragment) parent : null;
    }
}
