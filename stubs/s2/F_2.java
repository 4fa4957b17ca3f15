// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX RecyclerView), under its obfuscated name; RecyclerView.Adapter does the work.
package s2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 extends RecyclerView.Adapter<e0_2> {

    public final recycler.RowObservable observable = mObservable;

    /** getItemCount */
    public abstract int a();

    /** onBindViewHolder */
    public abstract void c(e0_2 holder, int position);

    /** onCreateViewHolder */
    public abstract e0_2 d(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(e0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }
}
