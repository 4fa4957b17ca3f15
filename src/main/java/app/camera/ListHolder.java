package app.camera;

import android.view.View;

import app.core2.SharedHolder;
import recycler.RowHolder;

public final class ListHolder extends RowHolder {
    /**
     * Null until assigned after construction; the constructor never sets it.
     */
    public SharedHolder binding;

    public ListHolder(View itemView) {
        super(itemView);
    }
}
