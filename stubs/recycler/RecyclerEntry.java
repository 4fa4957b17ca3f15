// Stand-in for an AndroidX RecyclerView internal entry that is sorted by its adapter position.
package recycler;

public class RecyclerEntry {

    public int position;
}
