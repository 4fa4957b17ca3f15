// Stand-in for androidx.navigation.NavGraph (AndroidX Navigation).
package androidx.navigation;

import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** A graph of destinations with a start destination; a graph is a destination itself. */
public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    public final LinkedHashMap<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestinationId;

    public void addDestination(NavDestination node) {
        // No checks here; AndroidX rejects a node with id 0, one with the graph's own id, or one
        // already in another graph.
        nodes.put(node.id, node);
        node.setParent(this);
    }

    public void setStartDestination(int id) {
        startDestinationId = id;
    }

    public int getStartDestinationId() {
        return startDestinationId;
    }

    /** This graph or the destination with that id anywhere below it, or null. */
    public NavDestination findNode(int id) {
        if (this.id == id) return this;
        NavDestination node = nodes.get(id);
        if (node != null) return node;
        for (NavDestination child : nodes.values()) {
            if (child instanceof NavGraph) {
                NavDestination found = ((NavGraph) child).findNode(id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The graph's direct destinations, in the order they were added. */
    @Override
    public Iterator<NavDestination> iterator() {
        return nodes.values().iterator();
    }

    /** The start destination, going into nested graphs until one that is not a graph. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination d = graph;
        while (d instanceof NavGraph) {
            NavGraph g = (NavGraph) d;
            d = g.nodes.get(g.startDestinationId);
            if (d == null) {
                throw new IllegalStateException("navigation destination 0x" + Integer.toHexString(g.startDestinationId)
                        + " is not a direct child of this NavGraph");
            }
        }
        return d;
    }

    /** The destination below this graph with a deep link equal to the request's uri, or null. */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return request.getUri() == null ? null : match(this, request.getUri());
    }

    private static DeepLinkMatch match(NavDestination d, Uri uri) {
        // A link matches only when equal to the uri's full text, and it gives null arguments;
        // AndroidX matches uri patterns, fills arguments from their placeholders and picks the
        // best match.
        if (d.deepLinks.contains(uri.toString())) return new DeepLinkMatch(d, null);
        if (d instanceof NavGraph) {
            for (NavDestination child : ((NavGraph) d).nodes.values()) {
                DeepLinkMatch found = match(child, uri);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return super.toString() + " startDestination=0x" + Integer.toHexString(startDestinationId);
    }
}
