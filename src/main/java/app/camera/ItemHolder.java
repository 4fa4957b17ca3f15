package app.camera;

import android.view.View;

import app.core2.SharedHolder;
import recycler.RowHolder;

public final class ItemHolder extends RowHolder {
    /**
     * Null until CardListAdapter.onCreate assigns it after construction.
     */
    public SharedHolder binding;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
