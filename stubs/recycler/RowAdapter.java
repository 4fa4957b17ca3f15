// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX RecyclerView), under another name; RecyclerView.Adapter does the work.
// Subclasses override one of the two name sets (getItemCount/onBind/onCreate or itemCount/bind/create); each maps onto the other.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {

    public final RowObservable a = mObservable;
    public final RowObservable observable = mObservable;
    public final RowObservable observers = mObservable;

    @Override
    public int getItemCount() {
        return itemCount();
    }

    public int itemCount() {
        return getItemCount();
    }

    public void onBind(RowHolder holder, int position) {
        bind(holder, position);
    }

    public void bind(RowHolder holder, int position) {
        onBind(holder, position);
    }

    public RowHolder onCreate(RecyclerView parent) {
        return create(parent);
    }

    public RowHolder create(RecyclerView parent) {
        return onCreate(parent);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        onBind(holder, position);
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreate((RecyclerView) parent);
    }
}
