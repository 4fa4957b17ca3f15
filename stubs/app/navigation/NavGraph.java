// Stand-in for androidx.navigation.NavGraph (AndroidX Navigation).
package app.navigation;

import java.util.LinkedHashMap;

/** A graph of destinations with a start destination; a graph is a destination itself. */
public class NavGraph extends m2.z_2 {
    public final LinkedHashMap<Integer, NavDestination> nodes = new LinkedHashMap<>();
    public int startDestination;

    public void addDestination(NavDestination node) {
        nodes.put(node.id, node);
        node.setParent(this);
    }

    public void setStartDestination(int id) {
        startDestination = id;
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

    /** The start destination, going into nested graphs until one that is not a graph. */
    public NavDestination findStartDestination() {
        NavDestination d = this;
        while (d instanceof NavGraph) {
            NavGraph g = (NavGraph) d;
            d = g.nodes.get(g.startDestination);
            if (d == null) {
                throw new IllegalStateException("navigation destination 0x" + Integer.toHexString(g.startDestination)
                        + " is not a direct child of this NavGraph");
            }
        }
        return d;
    }

    @Override
    public String toString() {
        return super.toString() + " startDestination=0x" + Integer.toHexString(startDestination);
    }
}
