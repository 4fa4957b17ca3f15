// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (AndroidX RecyclerView), under other member names; recyclerview.AdapterDataObservable does the work.
package recycler;

public class RowObservable extends recyclerview.AdapterDataObservable {

    public void notifyInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /** notifyItemRangeChanged */
    public void d(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /** notifyItemRangeInserted */
    public void e(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }
}
