// Stand-in for com.google.firebase.database.collection.ImmutableSortedMap (Firebase Realtime Database collections).
package collections.rbtree;

import java.util.Comparator;
import java.util.Iterator;

public abstract class PersistentMap implements Iterable {
    public abstract PersistentMap put(Object key, Object value);

    public abstract PersistentMap remove(Object key);

    public abstract boolean isEmpty();

    @Override
    public abstract Iterator iterator();

    public abstract Iterator descendingIterator();

    public abstract boolean containsKey(Object key);

    public abstract int size();

    public abstract Object get(Object key);

    public abstract Comparator comparator();

    public abstract Object maxKey();

    public abstract Object minKey();

    public abstract Object lowerKey(Object key);

    public abstract void traverse(NodeVisitor visitor);
}
