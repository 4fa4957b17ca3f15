/*
 * Adapts a list to RecyclerView rows in one of two modes fixed at construction. With selectMode
 * set, rows show names with a radio button on selectedIndex. Otherwise rows show Card objects from
 * items with a checkbox, a themed background and an image loaded through Glide. onCreateViewHolder
 * inflates the row, finds its four child views, stores them in a SharedHolder on an ItemHolder,
 * hides the views the mode does not use and attaches click handlers; onBindViewHolder then fills
 * those views per position. The listener fields are read only when a row is created, so they must
 * be set before rows exist.
 */
package app.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.core2.SharedHolder;
import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Holds card texts; a row whose card text is in the set gets a checked box. While it is null,
     * rows outside select mode are not bound at all.
     */
    public HashSet selectedSet;
    /**
     * Only the row at this position gets a checked radio button in select mode; every other bound
     * row is unchecked.
     */
    public int selectedIndex;
    public ProgressListener clickListener;
    public ProgressListener longClickListener;
    /**
     * Read only outside select mode; names is read only in select mode.
     */
    public List items; // Card
    public List names;
    public final boolean selectMode;

    public CardListAdapter(Context context, boolean checkbox) {
        inflater = LayoutInflater.from(context);
        selectMode = checkbox;
    }

    @Override
    public final int getItemCount() {
        int size = 0;
        if (selectMode) {
            // A null list counts as 0 rows in either mode.
            return names != null ? names.size() : size;
        }
        return items != null ? items.size() : size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder hold = (ItemHolder) holder;
        boolean result = false;
        if (selectMode) {
            ((AppCompatTextView) hold.binding.quaternary).setText((CharSequence) names.get(position));
            // E.g. with selectedIndex 2, only row 2 is checked, and rebinding clears a stale check
            // on a recycled row.
            if (position == selectedIndex) result = true;
            RadioButton rb = (RadioButton) hold.binding.quinary;
            rb.setChecked(result);
        } else {
            Card card = (Card) items.get(position);
            Set selected = selectedSet;
            // With no selection set, the checkbox, background and image keep whatever a recycled
            // row last showed.
            if (selected == null) {
                int appMode = Ap.mode;
            } else {
                CheckBox cb = (CheckBox) hold.binding.secondary;
                cb.setChecked(selected.contains(card.text));
                ColorTheme iconInfo = card.iconInfo;
                SharedHolder binding = hold.binding;
                if (iconInfo != null) {
                    View frame = (FrameLayout) binding.primary;
                    if (iconInfo == null) {
                        throw new AssertionError(card.text);
                    }
                    // A card with no colour theme keeps the row's previous background.
                    frame.setBackgroundResource(iconInfo.colorRes);
                }
                HttpRequest file = card.file;
                // A card with an attached file shows that file's image; otherwise its icon
                // resource is loaded, and ic_action_play is shown if loading fails.
                if (file != null) {
                    ImageView iv = (ImageView) binding.tertiary;
                    com.bumptech.glide.Glide.with(iv.getContext())
                            .asBitmap().loadGeneric((File) file.secondary)
                            .j().into(iv);
                } else {
                    ImageView iv = (ImageView) binding.tertiary;
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(iv.getContext()).asBitmap();
                    request.applyResourceThemeAndSignature(request.loadGeneric(card.iconRes))
                            .error(R.drawable.ic_action_play).into(iv);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_list_cell, recyclerView, false);
        FrameLayout layout = (FrameLayout) view;
        // id follows the last view looked up, so the exception below names whichever child is
        // missing.
        int id = R.id.primary;
        View nv = ViewBindings.findChildViewById(view, R.id.primary);
        if (nv != null) {
            CheckBox cb = (CheckBox) nv;
            id = R.id.tertiary;
            nv = ViewBindings.findChildViewById(view, R.id.tertiary);
            if (nv != null) {
                ImageView iv = (ImageView) nv;
                id = R.id.secondary;
                nv = ViewBindings.findChildViewById(view, R.id.secondary);
                if (nv != null) {
                    AppCompatTextView at = (AppCompatTextView) nv;
                    id = R.id.quinary;
                    nv = ViewBindings.findChildViewById(view, R.id.quinary);
                    if (nv != null) {
                        RadioButton rb = (RadioButton) nv;
                        // onBindViewHolder reads the checkbox as binding.secondary and the text view as
                        // binding.quaternary, so the slot names differ from these view ids.
                        SharedHolder binding = new SharedHolder(layout, layout, cb, iv, at, rb, 11);
                        final ItemHolder holder = new ItemHolder(layout);
                        holder.binding = binding;
                        if (selectMode) {
                            // 8 is View.GONE and 0 is View.VISIBLE.
                            cb.setVisibility(8);
                            iv.setVisibility(8);
                            at.setVisibility(0);
                            rb.setVisibility(0);
                        } else {
                            cb.setVisibility(0);
                            iv.setVisibility(0);
                            at.setVisibility(8);
                            rb.setVisibility(8);
                        }

                        // The long-click listener is always built but only attached when
                        // longClickListener is already set.
                        RowLongClickListener listener = new RowLongClickListener(this, holder);
                        if (clickListener != null) {
                            // The click handler is attached only if clickListener is set now;
                            // setting it later does not reach rows already created.
                            layout.setOnClickListener(new ClickRouter(this, 2, holder));
                        }
                        if (longClickListener != null) {
                            layout.setOnLongClickListener(listener);
                        }
                        return holder;
                    }
                }
            }
        }

        // Thrown when any of the four child ids is absent from item_list_cell.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
