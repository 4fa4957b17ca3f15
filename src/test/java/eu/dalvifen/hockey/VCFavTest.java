/*
 * Tests the favourites list: its rows, the action row a tap opens below a row, and the buttons in
 * that action row for start, detail, video and share, plus two list results sent through
 * `Actions.perform`. Rows are stored through the screen's view model and the tests wait on the
 * adapter until they appear. `shown` must run after any navigation back to the list, because
 * `screen` and `list` belong to the fragment on top when it was last called.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.Actions;

import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.Shift;
import app.json.FavJson;
import app.camera.ShiftViewModel;
import app.camera.VCFavInfoArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The favourites list and its row actions. */
@RunWith(RobolectricTestRunner.class)
public class VCFavTest {

    Screens app = new Screens();
    VCFav screen;
    RecyclerView list;

    /**
     * Returns null when the title view is hidden, which is how an action row, whose title view is
     * not shown, is told apart from a favourite row.
     */
    static String title(RecyclerView list, int position) {
        TextView title = row(list, position).findViewById(R.id.titleView);
        return title.isShown() ? title.getText().toString() : null;
    }

    /**
     * Needs the row's view holder to exist; a position not laid out yet makes this throw.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The favourites screen listing the given set-ups (each a product favourite with one shift). */
    void open(String... titles) {
        app.openFavourites();
        shown();
        for (String title : titles) {
            FavInfo fav = VCBeginTest.setUp("go");
            fav.title = title;
            // Every favourite from `open` gets `uploadUrl` "code-" plus its title, which the share
            // test looks for in the sent text.
            fav.uploadUrl = "code-" + title;
            add(fav);
        }
    }

    /** Stores the favourite and waits until the list shows it. */
    void add(FavInfo fav) {
        // The target count is taken before storing, so the wait ends only when this favourite, not
        // an earlier one, has reached the adapter.
        int count = screen.adapter.items.size() + 1;
        screen.downloadViewModel.removeFav(fav.toEntry());
        Screens.await(() -> screen.adapter.items.size() == count);
    }

    /** The favourites screen shown now, and its list. */
    void shown() {
        screen = (VCFav) app.top();
        list = screen.getView().findViewById(R.id.recycler_files);
    }

    /** Taps a row, then the action row's button with this id. */
    void action(int row, int button) {
        // Tapping a row inserts its action row at the next position, so the button is looked up at
        // `row + 1`; with "A", "B" listed, A's buttons are at 1 and B's at 2 once B is tapped.
        row(list, row).performClick();
        app.top();
        row(list, row + 1).findViewById(button).performClick();
        app.top();
    }

    @Test
    public void aSavedFavouriteAppearsInTheList() {
        open();
        assertNull(list.findViewHolderForAdapterPosition(0));
        FavInfo fav = VCBeginTest.setUp("go");
        fav.title = "Morning";
        screen.downloadViewModel.removeFav(fav.toEntry());
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Morning", title(list, 0));
    }

    @Test
    public void aRowTapOpensAndClosesTheActionRowBelowIt() {
        open("A", "B");
        row(list, 0).performClick();
        app.top();
        // Two favourites plus one action row make three items; B moves from position 1 to 2.
        assertEquals(3, screen.adapter.getItemCount());
        assertNull(title(list, 1));
        assertTrue(row(list, 1).findViewById(R.id.startButton).isShown());
        assertEquals("B", title(list, 2));
        // Tapping B closes the open action row, and the list goes back to A then B at positions 0
        // and 1.
        row(list, 2).performClick();
        app.top();
        assertEquals("A", title(list, 0));
        assertEquals("B", title(list, 1));
    }

    @Test
    public void detailOpensTheFavouriteForEditing() {
        open("A", "B");
        row(list, 0).performClick();
        app.top();
        // With A's action row open, position 2 is B, so the screen opened is B's, and it opens for
        // editing, not as new.
        row(list, 2).findViewById(R.id.detailView).performClick();
        VCFavInfo info = (VCFavInfo) app.top();
        assertFalse(VCFavInfoArgs.fromBundle(info.getArguments()).isNew());
        assertEquals("B", ((TextView) info.getView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void videoWithoutLinkAsksForOneAndStoresIt() {
        open("A", "B");
        // B has no link yet, so its video button asks for one instead of starting a viewer.
        action(1, R.id.videoButton);
        Object shown = screen.adapter.items.get(1);
        VCBeginTest.type("https://video.example/b");
        app.top();
        assertEquals("Video", ((Button) row(list, 2).findViewById(R.id.videoButton)).getText().toString());
        // The wait compares by identity: the stored favourite comes back as a new list item, not
        // as the old one changed.
        Screens.await(() -> screen.adapter.items.get(1) != shown);
        assertEquals("https://video.example/b", ((FavInfo) screen.adapter.items.get(1)).subtitle);

        // With the link stored, the same button starts an `ACTION_VIEW` intent carrying that link.
        row(list, 2).findViewById(R.id.videoButton).performClick();
        Intent view = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://video.example/b", view.getDataString());
    }

    @Test
    public void startOpensTheBeginScreenOnTheFavourite() {
        open("A", "B");
        // A passer favourite starts the begin screen, and the shared shift state takes the
        // favourite's title.
        action(0, R.id.startButton);
        assertTrue(app.top() instanceof VCBegin);
        assertEquals("A", ShiftViewModel.obtainShiftState(app.activity).title);
    }

    @Test
    public void startOfASymbolsFavouriteOpensTheSymbolsEditor() {
        open();
        FavInfo fav = VCBeginTest.setUp("go");
        fav.title = "S";
        // A symbols game starts the symbols editor instead, which gets the favourite as JSON in
        // its `fav` argument.
        fav.gameType = GameType.CFGGameSymbols;
        add(fav);
        action(0, R.id.startButton);
        VCSym sym = (VCSym) app.top();
        assertEquals("S", FavJson.parse(sym.getArguments().getString("fav")).title);
    }

    @Test
    public void startRefusesAFavouriteWithoutItsShifts() {
        open();
        // A symbols favourite with no shifts, at position 0, and a passer favourite whose only
        // shift has no tags, at position 1, each give a different refusal toast.
        FavInfo symbols = new FavInfo();
        symbols.title = "S";
        symbols.gameType = GameType.CFGGameSymbols;
        add(symbols);
        FavInfo untagged = VCBeginTest.setUp("go");
        untagged.title = "P";
        ((Shift) untagged.items.get(0)).tags.clear();
        add(untagged);
        action(0, R.id.startButton);
        assertEquals(app.activity.getString(R.string.fav_needs_info), ShadowToast.getTextOfLatestToast());
        // Tapping row 0 again closes its action row, so `action(1, ...)` finds P's buttons at
        // position 2.
        row(list, 0).performClick();
        action(1, R.id.startButton);
        assertEquals(app.activity.getString(R.string.fav_needs_fetch), ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof VCFav);
    }

    @Test
    public void listResultsAddACopyAndDeleteARow() {
        open("A", "B");
        FavInfo a = (FavInfo) screen.adapter.items.get(0);
        // Each result goes to the screen with favourite A: the first must add a third row titled
        // "A" at the end, the second must leave two rows, B then A.
        Actions.perform(307, screen, a);
        Screens.await(() -> screen.adapter.getItemCount() == 3);
        assertEquals("A", title(list, 2));
        Actions.perform(237, screen, a);
        Screens.await(() -> screen.adapter.getItemCount() == 2);
        assertEquals("B", title(list, 0));
        assertEquals("A", title(list, 1));
    }

    @Test
    public void shareSendsTheCodeAsText() {
        open("A");
        action(0, R.id.shareButton);
        Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
        // The started activity is a chooser; the actual `ACTION_SEND` intent travels inside it as
        // `EXTRA_INTENT`.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("code-A"));
    }
}
