// Stand-in for the iterator of androidx.navigation.NavGraph (AndroidX Navigation).
package app.navigation;

import java.util.Iterator;

public final class NodeIterator implements Iterator<NavDestination> {
    private final Iterator<NavDestination> nodes;

    public NodeIterator(NavGraph graph) {
        nodes = graph.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public NavDestination next() {
        return nodes.next();
    }
}
