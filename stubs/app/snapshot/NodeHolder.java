// Stand-in for com.google.firebase.database.snapshot.IndexedNode and Node (Firebase Realtime Database): a node
// holds a plain value (null, Boolean, Long, Double, String, or an ordered Map of child nodes' values).
package app.snapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.query.QueryKey;
import p5.PathComponent;

public class NodeHolder extends p5.m_2 implements Iterable {

    /** Node: a tree value. */
    public static final class Node {
        private final Object value;

        public Node(Object value) {
            this.value = value;
        }

        /** The value as the Firebase client gives it: maps with array-like keys become lists. */
        public Object getValue() {
            return plain(value);
        }

        private static Object plain(Object v) {
            if (!(v instanceof Map)) {
                return v;
            }
            Map<String, Object> map = (Map<String, Object>) v;
            int max = -1;
            boolean array = !map.isEmpty();
            for (String key : map.keySet()) {
                if (!key.matches("0|[1-9][0-9]{0,8}")) {
                    array = false;
                    break;
                }
                max = Math.max(max, Integer.parseInt(key));
            }
            if (array && max < 2 * map.size()) {
                List<Object> list = new ArrayList<>();
                for (int k = 0; k <= max; k++) {
                    list.add(plain(map.get(String.valueOf(k))));
                }
                return list;
            }
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                out.put(e.getKey(), plain(e.getValue()));
            }
            return out;
        }

        public Object raw() {
            return value;
        }

        public boolean isEmpty() {
            return value == null;
        }

        public long count() {
            return value instanceof Map ? ((Map) value).size() : 0;
        }

        public Node child(QueryKey path) {
            Object v = value;
            for (PathComponent part : path) {
                v = v instanceof Map ? ((Map) v).get(part.name) : null;
            }
            return new Node(v);
        }

        public String describe(boolean withPriority) {
            return String.valueOf(getValue());
        }
    }

    public final Node node;

    private NodeHolder(Node node) {
        super(node);
        this.node = node;
    }

    /** IndexedNode.from(node) */
    public static NodeHolder wrapPath(Node node) {
        return new NodeHolder(node);
    }

    /** The children as NamedNodes, in the node's order. */
    @Override
    public Iterator iterator() {
        // Children come in the raw map's own iteration order here, whereas Firebase's IndexedNode
        // yields them sorted by its index (priority, then key).
        ArrayList<ChildEntry> children = new ArrayList<>();
        if (node.raw() instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node.raw()).entrySet()) {
                children.add(new ChildEntry(new PathComponent(e.getKey()), new Node(e.getValue())));
            }
        }
        return children.iterator();
    }
}
