// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX RecyclerView), under its obfuscated name; RecyclerView.ViewHolder does the work.
package s2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e0_2 extends RecyclerView.ViewHolder {

    public e0_2(View itemView) {
        super(itemView);
    }

    /** getAdapterPosition */
    public final int c() {
        return getAdapterPosition();
    }
}
