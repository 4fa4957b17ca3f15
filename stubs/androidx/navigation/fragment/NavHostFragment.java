// Stand-in for androidx.navigation.fragment.NavHostFragment (AndroidX Navigation); saves and restores the
// controller's back stack with its own state.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import java.util.List;

/**
 * Holds the NavController for the graph named by its layout (navGraph) and shows the controller's
 * destinations as its child fragments, in the FrameLayout that is its view.
 */
public class NavHostFragment extends Fragment {
    private int graphId;
    private boolean defaultNavHost;
    private int containerId;
    private NavController navController;
    private Bundle navState;

    /** The controller of the nearest NavHostFragment at or above the fragment. */
    public static NavController findNavController(Fragment fragment) {
        // Only the parent chain is searched here; AndroidX also checks the fragment manager's
        // primary navigation fragment and then the fragment's view.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    /** The controller, made on first use, with the graph set. */
    public NavController getNavController() {
        if (navController == null) {
            Context context = requireContext();
            navController = new NavController(context);
            navController.host = this;
            navController.restoreState(navState);
            if (graphId != 0) navController.setGraph(new NavInflater(context, new NavigatorProvider()).inflate(graphId), getArguments());
        }
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("navGraph".equals(name)) {
                graphId = attrs.getAttributeResourceValue(i, 0);
                String text = attrs.getAttributeValue(i);
                if (graphId == 0 && text != null && text.startsWith("@navigation/")) {
                    graphId = context.getResources().getIdentifier(text.substring(12), "navigation", context.getPackageName());
                }
            } else if ("defaultNavHost".equals(name)) {
                defaultNavHost = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId");
            graphId = savedInstanceState.getInt("graphId");
            defaultNavHost = savedInstanceState.getBoolean("defaultNavHost");
            navState = savedInstanceState.getBundle("navControllerState");
        }
        NavController controller = getNavController();
        // defaultNavHost only adds a back callback here; AndroidX also makes this fragment the
        // primary navigation fragment of its FragmentManager.
        if (defaultNavHost) {
            // The system back pops this back stack while it holds more than one destination.
            androidx.activity.OnBackPressedCallback back = new androidx.activity.OnBackPressedCallback(controller.getDestinationCountOnBackStack() > 1) {
                @Override
                public void handleOnBackPressed() {
                    controller.popBackStack();
                }
            };
            controller.addOnDestinationChangedListener((c, destination, args) -> back.setEnabled(controller.getDestinationCountOnBackStack() > 1));
            requireActivity().getOnBackPressedDispatcher().addCallback(this, back);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("containerId", containerId);
        outState.putInt("graphId", graphId);
        outState.putBoolean("defaultNavHost", defaultNavHost);
        if (navController != null) outState.putBundle("navControllerState", navController.saveState());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(containerId());
        return view;
    }

    private int containerId() {
        if (containerId == 0) containerId = View.generateViewId();
        return containerId;
    }

    /** Shows a destination pushed on the back stack, in place of the one below it. */
    public void showPushed(NavController.Entry entry, NavController.Entry previous) {
        BackStackRecord tx = getChildFragmentManager().beginTransaction();
        NavOptions o = entry.options;
        if (o != null) tx.setCustomAnimations(anim(o.enterAnim), anim(o.exitAnim), anim(o.popEnterAnim), anim(o.popExitAnim));
        // The previous fragment is detached and kept for a later pop; AndroidX's fragment
        // navigator replaces it and relies on the FragmentManager back stack.
        if (previous != null && previous.fragment != null) tx.detach((Fragment) previous.fragment);
        tx.add(containerId(), instantiate(entry), entry.id);
        tx.commit();
    }

    /** Removes the popped destinations' fragments and shows the new top one again (made now if it never was). */
    public void showPopped(List<NavController.Entry> removed, NavController.Entry top) {
        BackStackRecord tx = getChildFragmentManager().beginTransaction();
        NavOptions o = removed.get(removed.size() - 1).options;
        if (top != null && o != null) tx.setCustomAnimations(anim(o.popEnterAnim), anim(o.popExitAnim), 0, 0);
        for (NavController.Entry e : removed) {
            if (e.fragment != null) tx.remove((Fragment) e.fragment);
        }
        if (top != null) {
            if (top.fragment == null) tx.add(containerId(), instantiate(top), top.id);
            else tx.attach((Fragment) top.fragment);
        }
        tx.commit();
    }

    private static int anim(int anim) {
        return Math.max(anim, 0);
    }

    private Fragment instantiate(NavController.Entry entry) {
        String className = entry.destination.className;
        try {
            // Built by reflection through the empty constructor, without the child
            // FragmentManager's FragmentFactory that AndroidX uses.
            Fragment fragment = (Fragment) Class.forName(className, true, requireContext().getClassLoader())
                    .getDeclaredConstructor().newInstance();
            fragment.setArguments(entry.arguments);
            entry.fragment = fragment;
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }
}
