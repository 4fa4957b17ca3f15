// Stand-in for an inner view holder of androidx.media3.ui.PlayerControlView (Media3 UI), obfuscated name l2.k_2.
package l2;

public class k_2 {
    public final q_2 x;
    private final int position;

    public k_2(q_2 controlView, int position) {
        x = controlView;
        this.position = position;
    }

    // getBindingAdapterPosition
    public int c() {
        // This is always the position given at construction. RecyclerView's
        // getBindingAdapterPosition instead follows adapter changes and gives NO_POSITION once the
        // holder is unbound.
        return position;
    }
}
