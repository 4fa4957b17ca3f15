/*
 * Checks the single-favourite screen through the helpers of `VCFavTest`: editing the title and
 * link of a listed favourite and saving them back, downloading a favourite put in the cloud by
 * name and saving it to the list, and the toasts for an empty or unknown name. The list screen,
 * navigation and waiting all go through that helper's `Screens` and its `open`/`shown` methods.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.camera.FavInfo;
import app.core.Cloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One favourite's screen: editing a listed one, downloading a shared one. */
@RunWith(RobolectricTestRunner.class)
public class VCFavInfoTest {

    /**
     * Used only as a helper, for its `open`, `shown`, `app` and row lookups, not run as a test
     * here.
     */
    VCFavTest list = new VCFavTest();

    static TextView field(VCFavInfo info, int id) {
        return info.getView().findViewById(id);
    }

    @Test
    public void editedTitleAndLinkAreStoredInTheList() {
        list.open("A");
        // The detail button of row 0 pushes the info screen for favourite "A".
        VCFavTest.row(list.list, 0).findViewById(R.id.detailView).performClick();
        VCFavInfo info = (VCFavInfo) list.app.top();
        field(info, R.id.title).setText("Evening");
        // The subtitle field holds the video link; the stored favourite keeps it as `subtitle`.
        field(info, R.id.subtitle).setText("https://video.example/e");
        // Saving returns to the list, so `shown` must pick up the list screen again before the
        // rows are read.
        list.app.menu(R.id.action_info_download);
        list.shown();
        Screens.await(() -> "Evening".equals(VCFavTest.title(list.list, 0)));
        FavInfo stored = (FavInfo) list.screen.adapter.items.get(0);
        assertEquals("https://video.example/e", stored.subtitle);
    }

    @Test
    public void aSharedFavouriteIsDownloadedByItsCode() {
        FavInfo shared = VCBeginTest.setUp("go");
        shared.title = "Shared";
        // Puts the favourite in the cloud under its title before the list opens, so it can be
        // fetched by the name "Shared".
        Cloud.upload(shared, null);
        list.open();
        list.app.menu(R.id.action_clear);
        VCFavInfo info = (VCFavInfo) list.app.top();
        // On a blank screen the title stays hidden until a download fills it.
        assertFalse(field(info, R.id.title).isShown());
        field(info, R.id.url).setText("Shared");
        list.app.menu(R.id.action_info_online);
        Screens.await(() -> field(info, R.id.title).isShown());
        assertEquals("Shared", field(info, R.id.title).getText().toString());
        list.app.menu(R.id.action_info_download);
        Screens.await(() -> list.app.top() instanceof VCFav);
        list.shown();
        Screens.await(() -> list.list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Shared", VCFavTest.title(list.list, 0));
    }

    @Test
    public void downloadRefusesAnEmptyOrUnknownCode() {
        list.open();
        list.app.menu(R.id.action_clear);
        VCFavInfo info = (VCFavInfo) list.app.top();
        // With the name field still empty the error toast shows at once, without waiting; an
        // unknown name needs a wait because the lookup finishes later.
        list.app.menu(R.id.action_info_online);
        assertEquals(list.app.activity.getString(R.string.Error), ShadowToast.getTextOfLatestToast());
        field(info, R.id.url).setText("Nobody");
        list.app.menu(R.id.action_info_online);
        String notFound = list.app.activity.getString(R.string.name_not_found);
        Screens.await(() -> notFound.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(field(info, R.id.title).isShown());
    }
}
