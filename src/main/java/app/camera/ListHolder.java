/*
 * Row holder that carries a SharedHolder binding with its item view; binding starts null and is
 * set after construction.
 */
package app.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.SharedHolder;

public final class ListHolder extends RecyclerView.ViewHolder {
    public SharedHolder binding;

    public ListHolder(View itemView) {
        super(itemView);
    }
}
