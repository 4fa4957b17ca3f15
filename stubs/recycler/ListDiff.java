// Stand-in for androidx.recyclerview.widget.DiffUtil.Callback (AndroidX RecyclerView).
package recycler;

public abstract class ListDiff {

    public abstract int oldSize();

    public abstract int newSize();

    public abstract boolean itemsSame(int oldPosition, int newPosition);

    public abstract boolean contentsSame(int oldPosition, int newPosition);
}
