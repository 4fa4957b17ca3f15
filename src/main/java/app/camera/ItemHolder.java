/*
 * Row holder for CardListAdapter that carries the row's SharedHolder of child views next to the
 * RecyclerView item view.
 */
package app.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.SharedHolder;

public final class ItemHolder extends RecyclerView.ViewHolder {
    /**
     * Null until CardListAdapter.onCreateViewHolder assigns it after construction.
     */
    public SharedHolder binding;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
