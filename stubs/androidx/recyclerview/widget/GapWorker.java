// Stand-in for androidx.recyclerview.widget.GapWorker (AndroidX RecyclerView): only its prefetch Task, as GapWorker sorts them.
package androidx.recyclerview.widget;

public final class GapWorker {

    private GapWorker() {
    }

    /** GapWorker.Task: one prefetch. */
    public static class Task {

        public boolean neededNextFrame;
        public int viewVelocity;
        public int distanceToItem;
        public RecyclerView view;
        public int position;
    }
}
