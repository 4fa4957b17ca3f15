/*
 * Handles fragment results for the VCFav screen, with the mode chosen at construction. Mode 0
 * takes a new subtitle from "key1", applies it to the selected favourite, queues a database save
 * and refreshes the adapter. Any other mode reads an action code from "KEY_ACT" and a favourite as
 * JSON from "KEY_FAV", then saves or removes it through the screen's FavViewModel.
 */
package app.camera;

import android.os.Bundle;
import android.text.TextUtils;

import eu.dalvifen.hockey.MoreDatabase;
import eu.dalvifen.hockey.VCFav;
import androidx.fragment.app.FragmentResultListener;
import app.json.FavJson;

import java.util.List;

public final class FavResultListener implements FragmentResultListener {
    public final int mode;
    public final VCFav fav;

    public FavResultListener(VCFav favorites, int reflection) {
        mode = reflection;
        fav = favorites;
    }

    @Override
    public void onFragmentResult(String key, Bundle msg) {
        switch (mode) {
        case 0:
            VCFav favScreen = fav;
            String text = msg.getString("key1");
            // Empty or missing text, or no selection (-1), leaves everything unchanged.
            if (!TextUtils.isEmpty(text)) {
                if (favScreen.adapter.selectedPosition != -1) {
                    FavoritesAdapter adapter = favScreen.adapter;
                    List items = adapter.items;
                    // The selected position is shifted down by one and wrapped by the item count:
                    // with 5 items, position 1 maps to index 0, 5 to index 4 and 6 to index 0. An
                    // empty list makes the modulo throw ArithmeticException.
                    FavInfo favInfo = (FavInfo) items.get((adapter.selectedPosition - 1) % items.size());
                    favInfo.subtitle = text;
                    FavViewModel viewModel = favScreen.downloadViewModel;
                    FavEntity entry = favInfo.toEntry();
                    MoreDatabase.databaseExecutor.execute(new ActionRunnable(viewModel, entry, 2));
                    // The in-memory item is changed before the queued write runs, so the list
                    // shows the new subtitle at once.
                    favScreen.adapter.notifyDataSetChanged();
                }
            }
            break;
        default:
            VCFav fav2 = fav;
            int action = msg.getInt("KEY_ACT");
            // Codes 148 and 237 queue ActionRunnable with 2 and 1. Code 307 resets position before
            // removeFav. Other codes do nothing.
            if (148 == action) {
                String str = msg.getString("KEY_FAV");
                FavInfo item = FavJson.parse(str);
                FavViewModel viewModel = fav2.downloadViewModel;
                FavEntity entry = item.toEntry();
                MoreDatabase.databaseExecutor.execute(new ActionRunnable(viewModel, entry, 2));
            } else if (237 == action) {
                String str = msg.getString("KEY_FAV");
                FavInfo item = FavJson.parse(str);
                FavViewModel viewModel = fav2.downloadViewModel;
                FavEntity entry = item.toEntry();
                MoreDatabase.databaseExecutor.execute(new ActionRunnable(viewModel, entry, 1));
            } else if (307 == action) {
                String str = msg.getString("KEY_FAV");
                FavInfo item = FavJson.parse(str);
                // The position is reset to 0 before the entry handed to removeFav is built.
                item.position = 0L;
                fav2.downloadViewModel.removeFav(item.toEntry());
            }

            break;
        }
    }
}
