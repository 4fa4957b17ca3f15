// Stand-in for kotlin.collections.ArrayDeque (Kotlin runtime); append = addLast, takeNext = removeFirst.
package app.collections;

public class NodeStack extends java.util.ArrayDeque<Object> {
    public void append(Object element) {
        addLast(element);
    }

    public Object takeNext() {
        return removeFirst();
    }
}
