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
        for (int[] step : steps) {
            if (step[0] == CHANGE) {
                adapter.notifyItemRangeChanged(step[1], 1, null);
            } else if (step[0] == INSERT) {
                adapter.notifyItemRangeInserted(step[1], 1);
            } else {
                adapter.notifyItemRangeRemoved(step[1], 1);
            }
        }
    }
}
