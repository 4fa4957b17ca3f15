// Stand-in for com.google.firebase.database.core.Path (Firebase Realtime Database): the path's child keys.
package h5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import p5.PathComponent;

public class QueryKey implements Iterable<PathComponent> {
    public final PathComponent[] components;
    public final int start;
    public final int size;

    public QueryKey(String path) {
        ArrayList<PathComponent> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(new PathComponent(part));
            }
        }
        components = parts.toArray(new PathComponent[0]);
        start = 0;
        size = components.length;
    }

    public String[] names() {
        String[] names = new String[size - start];
        for (int k = start; k < size; k++) {
            names[k - start] = components[k].name;
        }
        return names;
    }

    @Override
    public Iterator<PathComponent> iterator() {
        return Arrays.asList(components).subList(start, size).iterator();
    }

    @Override
    public String toString() {
        return size == start ? "/" : "/" + String.join("/", names());
    }
}
