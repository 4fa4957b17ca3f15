/*
 * Turns a product row click into navigation. The row position picks a game from the screen's
 * products list, which is wrapped in a new favourite, serialized to JSON and passed to the
 * settings destination.
 */
package listeners;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.ProgressListener;
import eu.dalvifen.hockey.R;
import eu.dalvifen.hockey.VCProduct;

/**
 * A row click of a list, kind 22 for the product list in target: the game of the clicked row opens
 * the config screen, passed as a favourite of that game (argument "fav").
 */
public final class ProductListener implements ProgressListener {
    public final int kind;
    public final Object target;

    public ProductListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgress(int position) {
        // The kind field is never read, and target must be a VCProduct or the cast throws.
        VCProduct screen = (VCProduct) target;
        FavInfo fav = new FavInfo();
        // position must be a valid index into products, and the element there must be a GameType,
        // or the get or the cast throws.
        fav.gameType = (GameType) screen.products.get(position);
        Bundle args = new Bundle();
        args.putString("fav", app.json.FavJson.toJson(fav, false));
        // No NavOptions are passed, so the destination's default transitions apply.
        NavHostFragment.findNavController(screen).navigate(R.id.settings, args, null);
    }
}
