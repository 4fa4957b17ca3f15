package requests;

import app.camera.FavInfo;
import eu.dalvifen.hockey.VCFavInfo;

/** The favourite-info menu's name for Actions.perform. */
public final class RequestHelper extends actions.Actions {

    public static void request(int action, VCFavInfo screen, FavInfo fav) {
        perform(action, screen, fav);
    }
}
