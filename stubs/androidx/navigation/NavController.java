// Stand-in for androidx.navigation.NavController (AndroidX Navigation).
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

/** Keeps the graph and the back stack of destinations, and has the host fragment show the top one. */
public class NavController {
    public static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";
    public static final String KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs";
    public static final String KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras";

    /** Told of each new current destination. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** One destination on the back stack, with its arguments, the options it was reached with and its fragment. */
    public static final class Entry {
        /**
         * Unlike AndroidX's NavBackStackEntry, an entry here has no lifecycle, view-model store or
         * saved state handle of its own.
         */
        public final NavDestination destination;
        public final Bundle arguments;
        public final NavOptions options;
        public Object fragment;
        /** Tags the entry's fragment, so a restored back stack finds it again. */
        public String id = java.util.UUID.randomUUID().toString();

        Entry(NavDestination destination, Bundle arguments, NavOptions options) {
            this.destination = destination;
            this.arguments = arguments;
            this.options = options;
        }
    }

    public final Context context;
    public Activity activity;
    public NavGraph graph;
    public boolean deepLinkHandled;
    public NavHostFragment host;
    public final ArrayList<Entry> backStack = new ArrayList<>();
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    private Bundle backStackToRestore;

    public NavController(Context context) {
        this.context = context;
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                activity = (Activity) c;
                break;
            }
        }
    }

    public NavGraph getGraph() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    /** Sets the graph and shows its start destination, or the deep link the activity was started with. */
    public void setGraph(NavGraph graph, Bundle startArgs) {
        popEntries(0, false);
        this.graph = graph;
        if (backStackToRestore != null) {
            ArrayList<Bundle> saved = backStackToRestore.getParcelableArrayList("backStack");
            backStackToRestore = null;
            for (Bundle b : saved) {
                Entry entry = new Entry(graph.findNode(b.getInt("destinationId")), b.getBundle("arguments"), null);
                entry.id = b.getString("id");
                if (host != null) entry.fragment = host.getChildFragmentManager().findFragmentByTag(entry.id);
                backStack.add(entry);
            }
            if (!backStack.isEmpty()) {
                dispatchChanged();
                return;
            }
        }
        if (!deepLinkHandled && activity != null && handleDeepLink(activity.getIntent())) return;
        navigate(graph, startArgs, null);
    }

    /** The back stack: each destination's id and arguments, and its fragment's tag. */
    public Bundle saveState() {
        // The state is written under its own keys, not AndroidX's, so the bundle can only be read
        // back by this class's restoreState.
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Entry entry : backStack) {
            Bundle b = new Bundle();
            b.putInt("destinationId", entry.destination.id);
            b.putBundle("arguments", entry.arguments);
            b.putString("id", entry.id);
            saved.add(b);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("backStack", saved);
        return out;
    }

    /** Keeps a saved back stack; the next setGraph restores it in place of the start destination. */
    public void restoreState(Bundle state) {
        backStackToRestore = state;
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    /** The number of destinations on the back stack. */
    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            Entry top = backStack.get(backStack.size() - 1);
            listener.onDestinationChanged(this, top.destination, top.arguments);
        }
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    /** Goes to the destination of the action with that id from the current destination, or to the destination with that id. */
    public void navigate(int resId, Bundle args, NavOptions options) {
        NavDestination current = backStack.isEmpty() ? graph : getCurrentDestination();
        if (current == null) throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + this + ".");
        NavDestination.Action action = current.getAction(resId);
        Bundle combined = new Bundle();
        int destId = resId;
        if (action != null) {
            if (options == null) options = action.options;
            destId = action.destinationId;
            combined.putAll(action.defaultArgs);
        }
        if (args != null) combined.putAll(args);
        if (destId == 0 && options != null && options.popUpToId != -1) {
            popBackStack(options.popUpToId, options.popUpToInclusive);
            return;
        }
        // With id 0 and no popUpTo, this reaches the not-found error, where AndroidX instead
        // throws IllegalArgumentException saying that id 0 needs a popUpTo.
        NavDestination dest = destId == 0 ? null : graph.findNode(destId);
        if (dest == null) {
            String name = name(destId);
            throw new IllegalArgumentException(action == null
                    ? "Navigation action/destination " + name + " cannot be found from the current destination " + current
                    : "Navigation destination " + name + " referenced from action " + name(resId) + " cannot be found from the current destination " + current);
        }
        navigate(dest, combined, options);
    }

    private void navigate(NavDestination dest, Bundle args, NavOptions options) {
        // Of the options, only popUpTo and single top are applied here; AndroidX also saves and
        // restores state and has its navigators play the animations.
        if (dest instanceof NavGraph) dest = NavGraph.findStartDestination((NavGraph) dest);
        Bundle destArgs = dest.addInDefaultArgs(args);
        if (options != null && options.popUpToId != -1) popBackStack(options.popUpToId, options.popUpToInclusive, false);
        Entry previous = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (options != null && options.singleTop && previous != null && previous.destination.id == dest.id) {
            popEntries(backStack.size() - 1, false);
            previous = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        }
        Entry entry = new Entry(dest, destArgs, options);
        backStack.add(entry);
        if (host != null) host.showPushed(entry, previous);
        dispatchChanged();
    }

    public boolean popBackStack() {
        return !backStack.isEmpty() && popBackStack(getCurrentDestination().id, true);
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        return popBackStack(destinationId, inclusive, true);
    }

    private boolean popBackStack(int destinationId, boolean inclusive, boolean showTop) {
        int index = backStack.size() - 1;
        while (index >= 0 && backStack.get(index).destination.id != destinationId) index--;
        if (index < 0) return false;
        int from = inclusive ? index : index + 1;
        if (from >= backStack.size()) return false;
        popEntries(from, showTop);
        return true;
    }

    /** Drops the entries from index on; with show, shows the new top and tells the listeners. */
    private void popEntries(int from, boolean show) {
        if (from >= backStack.size()) return;
        List<Entry> removed = new ArrayList<>(backStack.subList(from, backStack.size()));
        backStack.subList(from, backStack.size()).clear();
        Entry top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (host != null) host.showPopped(removed, show ? top : null);
        if (show && top != null) dispatchChanged();
    }

    /** Up goes back one destination; a lone destination has nowhere to go up to here. */
    public boolean navigateUp() {
        return getDestinationCountOnBackStack() > 1 && popBackStack();
    }

    /**
     * Follows the deep link an intent carries (the ids and arguments NavDeepLinkBuilder puts in it): a
     * new back stack through those destinations, a graph standing for its start destination.
     */
    public boolean handleDeepLink(Intent intent) {
        // Only the extras set by NavDeepLinkBuilder are read here; AndroidX also matches the
        // intent's data URI against the graph's deep links and restarts the task for a new-task
        // intent.
        Bundle extras = intent == null ? null : intent.getExtras();
        int[] ids = extras == null ? null : extras.getIntArray(KEY_DEEP_LINK_IDS);
        if (ids == null || ids.length == 0) return false;
        ArrayList<Bundle> argsList = extras.getParcelableArrayList(KEY_DEEP_LINK_ARGS);
        Bundle global = extras.getBundle(KEY_DEEP_LINK_EXTRAS);
        popEntries(0, false);
        for (int i = 0; i < ids.length; i++) {
            NavDestination dest = graph.findNode(ids[i]);
            if (dest == null) {
                throw new IllegalStateException("Deep Linking failed: destination " + name(ids[i]) + " cannot be found in graph " + graph);
            }
            Bundle args = new Bundle();
            if (global != null) args.putAll(global);
            if (argsList != null && i < argsList.size() && argsList.get(i) != null) args.putAll(argsList.get(i));
            navigate(dest, args, null);
        }
        deepLinkHandled = true;
        return true;
    }

    private void dispatchChanged() {
        Entry top = backStack.get(backStack.size() - 1);
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, top.destination, top.arguments);
        }
    }

    private String name(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
