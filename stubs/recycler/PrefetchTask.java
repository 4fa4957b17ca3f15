// Stand-in for androidx.recyclerview.widget.GapWorker.Task (AndroidX RecyclerView): one prefetch, as GapWorker sorts them.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {

    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
}
