// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX RecyclerView), under another name; RecyclerView.ViewHolder does the work
// (through s2.e0_2, so that holders under this name pass where the obfuscated name is expected).
package recycler;

import android.view.View;

public abstract class RowHolder extends s2.e0_2 {

    public RowHolder(View itemView) {
        super(itemView);
    }

    /** getAdapterPosition */
    public final int adapterPosition() {
        return getAdapterPosition();
    }

    /** getAdapterPosition (the old getPosition) */
    public final int getPosition() {
        return getAdapterPosition();
    }
}
