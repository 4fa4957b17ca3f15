// Stand-in for androidx.navigation.NavDestination (AndroidX Navigation), with its DeepLinkMatch.
package androidx.navigation;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/** A destination of the graph: its id, fragment class, label, argument defaults, actions and parent graph. */
public class NavDestination {
    public int id;
    public CharSequence label;
    public String className;
    public NavGraph parent;
    public final Bundle defaults = new Bundle();
    public final HashMap<Integer, Action> actions = new HashMap<>();
    public final ArrayList<String> deepLinks = new ArrayList<>();

    /** An action of the graph: where it goes, with which options and default arguments. */
    public static final class Action {
        public final int destinationId;
        public final NavOptions options;
        public final Bundle defaultArgs = new Bundle();

        public Action(int destinationId, NavOptions options) {
            this.destinationId = destinationId;
            this.options = options;
        }
    }

    /** A destination found for a deep link, with the arguments taken from the link. */
    public static final class DeepLinkMatch {
        private final NavDestination destination;
        private final Bundle matchingArgs;

        public DeepLinkMatch(NavDestination destination, Bundle matchingArgs) {
            this.destination = destination;
            this.matchingArgs = matchingArgs;
        }

        public NavDestination getDestination() {
            return destination;
        }

        public Bundle getMatchingArgs() {
            return matchingArgs;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public NavGraph getParent() {
        return parent;
    }

    public void setParent(NavGraph parent) {
        this.parent = parent;
    }

    /** The action with that id here, else in the enclosing graphs. */
    public Action getAction(int actionId) {
        for (NavDestination d = this; d != null; d = d.parent) {
            Action action = d.actions.get(actionId);
            if (action != null) return action;
        }
        return null;
    }

    /** The argument defaults with the given arguments over them. */
    public Bundle addInDefaultArgs(Bundle args) {
        // Always a new Bundle here, even with no defaults and a null args; AndroidX returns null
        // in that case.
        Bundle merged = new Bundle(defaults);
        if (args != null) merged.putAll(args);
        return merged;
    }

    /**
     * The ids to navigate through to reach this destination: from the root graph when previous is
     * null (a graph's start destination is left out, reaching the graph shows it), else from the
     * graph that also holds previous.
     */
    public int[] buildDeepLinkIds(NavDestination previousDestination) {
        ArrayDeque<NavDestination> path = new ArrayDeque<>();
        for (NavDestination d = this; d != null; d = d.parent) {
            if (previousDestination != null && d.parent != null && encloses(d.parent, previousDestination)) {
                path.addFirst(d);
                break;
            }
            if (previousDestination != null || d.parent == null || d.parent.getStartDestinationId() != d.id) path.addFirst(d);
        }
        int[] ids = new int[path.size()];
        int i = 0;
        for (NavDestination d : path) ids[i++] = d.id;
        return ids;
    }

    private static boolean encloses(NavGraph graph, NavDestination d) {
        for (; d != null; d = d.parent) if (d == graph) return true;
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")"
                + (className != null ? " class=" + className : "") + (label != null ? " label=" + label : "");
    }
}
