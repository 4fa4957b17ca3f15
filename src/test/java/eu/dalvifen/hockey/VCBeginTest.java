/*
 * Covers the begin screen's camera frame, which adds the current set-up to the favourites. The
 * helpers save a set-up so the begin screen opens on it, click the frame, type into the name
 * dialog, and open the favourites once its list has loaded. A set-up with user symbols is saved at
 * once. Otherwise a name is asked for, checked against the cloud and shared under that name.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.Shift;
import app.camera.ShiftViewModel;
import app.camera.TimeLimit;
import app.core.Cloud;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding the current set-up to the favourites from the begin screen's camera frame. */
@RunWith(RobolectricTestRunner.class)
public class VCBeginTest {

    /**
     * Builds a passer game with one shift whose only tag is the given one.
     */
    static FavInfo setUp(String tag) {
        Shift shift = new Shift();
        shift.period = InterstitialMode.CFGInte2;
        shift.sound = TimeLimit.CFGTime30s;
        shift.tags = new HashSet<>(Arrays.asList(tag));
        FavInfo fav = new FavInfo();
        fav.gameType = GameType.CFGGamePasser;
        fav.items = new ArrayList<>(Arrays.asList(shift));
        return fav;
    }

    /** The begin screen, opened on the set-up. */
    static VCBegin begin(Screens app, FavInfo setUp) {
        // The begin screen reads the saved state, so the state must be saved before navigating.
        ShiftViewModel.saveShiftState(app.activity, setUp);
        app.host.getNavController().navigate(R.id.tabSettingsFragment, null, null);
        return (VCBegin) app.top();
    }

    /** Clicks the camera frame (add to favourites). */
    static void addToFavourites(Screens app, VCBegin begin) {
        begin.getView().findViewById(R.id.cameraFrame).performClick();
        // top() idles the main looper so the click's posted work runs.
        app.top();
    }

    /** The favourites list, once it shows a row. */
    static VCFav favourites(Screens app) {
        app.host.getNavController().navigate(R.id.VC_Favorite, null, null);
        VCFav fav = (VCFav) app.top();
        // The list fills from background work, so the helper waits for a row to appear.
        Screens.await(() -> fav.adapter.getItemCount() > 0);
        return fav;
    }

    /** Types the name into the name dialog and confirms it. */
    static void type(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(name);
        // The positive button confirms the typed name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void withUserSymbolsTheFavouriteIsSavedAtOnceAndOnlyOnce() {
        Screens app = new Screens();
        VCBegin begin = begin(app, setUp("my-whistle"));
        addToFavourites(app, begin);
        assertTrue(begin.favoriteIcon.isSelected());
        // A second click must not add another row.
        addToFavourites(app, begin);
        VCFav fav = favourites(app);
        assertEquals(1, fav.adapter.getItemCount());
        // The saved row takes the title kept in the shift state.
        assertEquals(ShiftViewModel.obtainShiftState(app.activity).title, ((FavInfo) fav.adapter.items.get(0)).title);
    }

    @Test
    public void withoutUserSymbolsTheFavouriteIsSharedUnderTheTypedName() {
        Screens app = new Screens();
        addToFavourites(app, begin(app, setUp("go")));
        type("Monday drill");
        // Sharing runs in the background, so the test waits until the state says it was uploaded.
        Screens.await(() -> ShiftViewModel.obtainShiftState(app.activity).uploaded);
        FavInfo saved = (FavInfo) favourites(app).adapter.items.get(0);
        assertEquals("Monday drill", saved.title);
        // The typed name serves as both the title and the upload url.
        assertEquals("Monday drill", saved.uploadUrl);
    }

    @Test
    public void aTakenNameIsAskedAgainAndABadOneRefused() {
        FavInfo other = setUp("go");
        other.title = "Taken";
        // Shares a set-up under the name Taken first, so that name is already in use.
        Cloud.upload(other, null);
        Screens app = new Screens();
        addToFavourites(app, begin(app, setUp("go")));
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        type("Taken");
        // A taken name opens a new dialog, whose message starts with that name.
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Taken"));
        type("a.b");
        app.top();
        // A refused name shows a toast and leaves the set-up not uploaded.
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertFalse(ShiftViewModel.obtainShiftState(app.activity).uploaded);
    }
}
