// Stand-in for androidx.recyclerview.widget.DiffUtil.DiffResult (AndroidX RecyclerView): the differences, sent to an adapter as item notifications.
package s2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class k_2 {

    static final int CHANGE = 0;
    static final int INSERT = 1;
    static final int REMOVE = 2;

    private final List<int[]> steps;

    k_2(List<int[]> steps) {
        this.steps = steps;
    }

    /** dispatchUpdatesTo */
    public void a(RecyclerView.Adapter adapter) {
        recyclerview.AdapterDataObservable observable = adapter.mObservable;
        for (int[] step : steps) {
            if (step[0] == CHANGE) {
                observable.notifyItemRangeChanged(step[1], 1, null);
            } else if (step[0] == INSERT) {
                observable.notifyItemRangeInserted(step[1], 1);
            } else {
                observable.notifyItemRangeRemoved(step[1], 1);
            }
        }
    }
}
