/*
 * Packs an action code and the favourite, turned into JSON by FavJson, into one bundle. It posts
 * the bundle through the screen's parent fragment manager, so the listening list gets both values
 * together.
 */
package actions;

import android.os.Bundle;

import app.camera.FavInfo;
import app.json.FavJson;
import androidx.fragment.app.Fragment;

/**
 * Hands a favourite from a screen back to the favourites list, as the fragment result
 * "VCFav.requestKey" of the screen's fragment manager: KEY_ACT the action (148 stores the changes
 * of a listed favourite, 237 deletes it, 307 adds it as a new one) and KEY_FAV the favourite's
 * JSON. The list takes it as soon as it is started.
 */
public class Actions {

    /**
     * screen must be a Fragment; any other object fails the cast with a ClassCastException after
     * the bundle is built.
     */
    public static void perform(int action, Object screen, FavInfo fav) {
        Bundle result = new Bundle();
        result.putInt("KEY_ACT", action);
        result.putString("KEY_FAV", FavJson.toJson(fav, false));
        ((Fragment) screen).getParentFragmentManager().setFragmentResult("VCFav.requestKey", result);
    }
}
