package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Opens the begin screen on the set-up, clicks its camera frame, returns the favourites list. */
    static RecyclerView addToFavourites(Screens app, FavInfo setUp, String typedName) {
        ShiftViewModel.saveShiftState(app.activity, setUp);
        app.host.W().navigate(R.id.tabSettingsFragment, null, null);
        VCBegin begin = (VCBegin) app.top();
        begin.getView().findViewById(R.id.cameraFrame).performClick();
        app.top();
        if (typedName != null) {
            type(typedName);
            Screens.await(() -> ShiftViewModel.obtainShiftState(app.activity).uploaded);
        }
        assertTrue(ShiftViewModel.obtainShiftState(app.activity).uploaded);
        app.host.W().navigate(R.id.VC_Favorite, null, null);
        return ((VCFav) app.top()).getView().findViewById(R.id.recycler_files);
    }

    /** Types the name into the name dialog and confirms it. */
    static void type(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void withUserSymbolsTheFavouriteIsSavedAtOnce() {
        Screens app = new Screens();
        RecyclerView list = addToFavourites(app, setUp("my-whistle"), null);
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(ShiftViewModel.obtainShiftState(app.activity).title, VCFavTest.title(list, 0));
    }

    @Test
    public void withoutUserSymbolsTheFavouriteIsSharedUnderTheTypedName() {
        Screens app = new Screens();
        RecyclerView list = addToFavourites(app, setUp("go"), "Monday drill");
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Monday drill", VCFavTest.title(list, 0));
    }

    @Test
    public void aTakenNameIsAskedAgainAndABadOneRefused() {
        FavInfo other = setUp("go");
        other.title = "Taken";
        Cloud.upload(other, null);
        Screens app = new Screens();
        ShiftViewModel.saveShiftState(app.activity, setUp("go"));
        app.host.W().navigate(R.id.tabSettingsFragment, null, null);
        ((VCBegin) app.top()).getView().findViewById(R.id.cameraFrame).performClick();
        app.top();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        type("Taken");
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Taken"));
        type("a.b");
        app.top();
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertFalse(ShiftViewModel.obtainShiftState(app.activity).uploaded);
    }
}
