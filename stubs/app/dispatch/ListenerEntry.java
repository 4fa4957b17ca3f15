// Stand-in for a Media3-style listener-dispatch entry: the index it is dispatched with.
package app.dispatch;

public class ListenerEntry {
    public final int index;

    public ListenerEntry(int index) {
        this.index = index;
    }
}
