/*
 * Long-click handler for a CardListAdapter row that passes the holder's current position to the
 * adapter's longClickListener.
 */
package app.camera;

import android.view.View;

public final class RowLongClickListener implements View.OnLongClickListener {
    public final CardListAdapter adapter;
    public final ItemHolder holder;

    public RowLongClickListener(CardListAdapter cardListAdapter, ItemHolder itemHolder) {
        adapter = cardListAdapter;
        holder = itemHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.longClickListener.onProgress(holder.getPosition());
        // Returning true consumes the event, so no plain click follows the long press.
        return true;
    }
}
