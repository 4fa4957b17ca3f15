/*
 * Lists FavInfo items for a RecyclerView and can show one extra control row, holding the video,
 * start and share buttons, at adapter position selectedPosition (-1 when none). Every row uses the
 * same layout, and binding hides either the buttons or the title and detail views depending on
 * whether the position is the control row. Click listeners are attached in onCreateViewHolder only
 * for the FavResultListener actions that are set, and those listeners move selectedPosition and
 * send the insert or removal notices.
 */
package app.camera;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import java.util.List;

public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;

    /**
     * The adapter position of the control row, or -1 when none is shown; a row click sets it to
     * the clicked row's position plus one.
     */
    public int selectedPosition;

    public FavResultListener rowAction;

    public FavResultListener editAction;

    public FavResultListener videoAction;

    public FavResultListener startAction;

    public FavResultListener shareAction;

    @Override
    public final int getItemCount() {
        // An open control row adds one position: 4 items with the row open give a count of 5.
        return this.selectedPosition == -1 ? this.items.size() : this.items.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        int row;
        FavViewHolder holder = (FavViewHolder) rowHolder;
        if (this.selectedPosition == position) {
            holder.videoButton.setVisibility(0);
            holder.startButton.setVisibility(View.VISIBLE);
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.GONE);
            holder.detailView.setVisibility(View.GONE);
        } else {
            holder.videoButton.setVisibility(View.GONE);
            holder.startButton.setVisibility(View.GONE);
            holder.shareButton.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.detailView.setVisibility(View.VISIBLE);
        }
        // Turns a position into an item index. The control row and every position after it shift
        // back by one. With selectedPosition 3, position 3 binds item 2, the row it expands, and
        // position 4 binds item 3.
        int selected = this.selectedPosition;
        if (selected == -1) {
            row = position;
        } else if (selected == position) {
            row = position - 1;
        } else {
            if (selected >= position) {
                row = position;
            } else {
                row = position - 1;
            }
        }
        List list = this.items;
        // Nothing is bound for a null or empty list, or when row is -1, which happens only when
        // selectedPosition and position are both 0.
        if (list != null && list.size() != 0) {
            if (row != -1) {
                String title;
                // The item is read through a modulo first, so an index at or past the size wraps,
                // and the check below only logs it.
                FavInfo symbol = (FavInfo) this.items.get(row % this.items.size());
                if (row >= this.items.size()) {
                    Logger.logf("ListFavs onBind error (pos, row, size) = (%d, %d, %d)", Integer.valueOf(position), Integer.valueOf(row), Integer.valueOf(this.items.size()));
                }
                // The video button's label depends on whether the item has a subtitle link.
                if (TextUtils.isEmpty(symbol.subtitle)) {
                    holder.videoButton.setText(2132017162);
                } else {
                    holder.videoButton.setText(2132017161);
                }
                TextView textView = holder.titleView;
                // A null title is shown as "Favorite".
                if (symbol.title == null) {
                    title = "Favorite";
                } else {
                    title = symbol.title;
                }
                textView.setText(title);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // All five listeners are created for every holder, but each is attached only when its
        // action is non-null, so a view whose action is unset gets no click handler.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558541, recyclerView, false);
        FavViewHolder holder = new FavViewHolder(view);
        holder.titleView = (TextView) view.findViewById(2131362412);
        View view2 = holder.detailView = view.findViewById(2131362399);
        Button button = holder.videoButton = (Button) view.findViewById(2131362402);
        Button button2 = holder.startButton = (Button) view.findViewById(2131362401);
        Button button3 = holder.shareButton = (Button) view.findViewById(2131362400);
        FavRowClickListener listener = new FavRowClickListener(this, holder, 0);
        FavRowClickListener listener2 = new FavRowClickListener(this, holder, 1);
        if (this.rowAction != null) {
            view.setOnClickListener(listener);
        }
        if (this.editAction != null) {
            view2.setOnClickListener(listener2);
        }
        FavRowClickListener listener3 = new FavRowClickListener(this, holder, 2);
        FavRowClickListener listener4 = new FavRowClickListener(this, holder, 3);
        FavRowClickListener listener5 = new FavRowClickListener(this, holder, 4);
        if (this.videoAction != null) {
            button.setOnClickListener(listener3);
        }
        if (this.startAction != null) {
            button2.setOnClickListener(listener4);
        }
        if (this.shareAction != null) {
            button3.setOnClickListener(listener5);
        }
        return holder;
    }
}
