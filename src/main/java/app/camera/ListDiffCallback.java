/*
 * Supplies DiffUtil with list sizes and item comparisons for two kinds of list, chosen by which
 * constructor ran. Favorites are matched by title, and their contents count as equal when their
 * position fields match. Cards are matched and compared by text alone, so a matched pair of cards
 * is never reported as changed.
 */
package app.camera;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Mode 0 diffs a FavoritesAdapter's current items (old) against a new list. In mode 1 the field
 * names run opposite to their use. oldItems holds the constructor's second list and serves new
 * positions and getNewListSize. newItems holds the first list and serves old positions and getOldListSize.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final int mode;
    public final Object oldItems;
    public final List newItems;

    /**
     * Mode 0 reads the adapter's items on each call, so the diff has to run before the adapter's
     * list is replaced; otherwise old and new would be the same list.
     */
    public ListDiffCallback(FavoritesAdapter favoritesAdapter, List list) {
        super();
        this.mode = 0;
        this.oldItems = favoritesAdapter;
        this.newItems = list;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        switch (this.mode) {
            case 0:
                FavInfo symbol = (FavInfo) this.newItems.get(newPosition);
                FavInfo oldSymbol = (FavInfo) ((FavoritesAdapter) this.oldItems).items.get(oldPosition);
                // Both titles are compared with equals, called on the new item's title, so that
                // title must be non-null.
                return symbol.title.equals(oldSymbol.title);
            default:
                Card card = (Card) ((List) this.oldItems).get(newPosition);
                Card otherCard = (Card) this.newItems.get(oldPosition);
                return card.text.equals(otherCard.text);
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        switch (this.mode) {
            case 0:
                // A title match whose position field differs is reported as changed content rather
                // than as a new item.
                return ((FavInfo) this.newItems.get(newPosition)).position == ((FavInfo) ((FavoritesAdapter) this.oldItems).items.get(oldPosition)).position;
            default:
                return ((Card) ((List) this.oldItems).get(newPosition)).text.equals(((Card) this.newItems.get(oldPosition)).text);
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newItems.size();
            default:
                return ((List) this.oldItems).size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return ((FavoritesAdapter) this.oldItems).items.size();
            default:
                return this.newItems.size();
        }
    }

    /**
     * The list argument goes to newItems and list2 to oldItems, so list is diffed as the old list
     * and list2 as the new one.
     */
    public ListDiffCallback(List list, List list2) {
        super();
        this.mode = 1;
        this.newItems = list;
        this.oldItems = list2;
    }
}
