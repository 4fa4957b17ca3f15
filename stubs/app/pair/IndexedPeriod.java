// Stand-in for MediaSourceEventListener.EventDispatcher (Media3): a window index and its period.
package app.pair;

public class IndexedPeriod {
    public final int index;
    public final Object period;

    public IndexedPeriod(int index, Object period) {
        this.index = index;
        this.period = period;
    }
}
