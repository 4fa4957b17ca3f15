/*
 * Tests VCSym, the symbols editor, which edits the Shift list held in sym.viewModel.info. Clicking
 * a row in the break, interval, symbol-time or left/right symbol lists writes that value into the
 * selected shift, and choosing another shift makes the lists show that shift's own values. start()
 * only resets the singletons and creates the activity; tests call open(), or navigate themselves,
 * after seeding preferences, files or database rows. Database effects are checked with query(),
 * which reads the database file directly on another thread.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.BreakMode;
import app.camera.Card;
import app.camera.DatabaseTask;
import app.camera.FavInfo;
import app.camera.FavViewModel;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.Shift;
import app.camera.ShiftViewModel;
import app.camera.SymbolEntry;
import app.camera.SymbolRepository;
import app.camera.TimeLimit;
import app.camera.ViewModelFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import app.json.FavJson;

/** The symbols editor, opened from the main screen's Symbol button. */
@RunWith(RobolectricTestRunner.class)
public class VCSymTest {
    ActivityMain activity;
    Menu menu;
    VCSym sym;

    @Before
    public void start() {
        // The repository and database are process singletons; each test has a new app.
        SymbolRepository.instance = null;
        MoreDatabase.INSTANCE = null;
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        menu = ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Drains the looper so the main screen exists, taps actionButton4, and keeps the editor that
     * ends up on top.
     */
    void open() {
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.actionButton4).performClick();
        ShadowLooper.idleMainLooper();
        sym = (VCSym) top();
    }

    Object top() {
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
        return navController.backStack.get(navController.backStack.size() - 1).fragment;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking for
     * an off-screen position throws NullPointerException.
     */
    View row(int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The symbol lists mark a row with the CheckBox primary; all other lists use the RadioButton
     * quinary.
     */
    boolean checked(int list, int position) {
        View row = row(list, position);
        return list == R.id.leftList || list == R.id.rightList
                ? ((CheckBox) row.findViewById(R.id.primary)).isChecked()
                : ((RadioButton) row.findViewById(R.id.quinary)).isChecked();
    }

    Shift shift(int i) {
        return (Shift) sym.viewModel.info.items.get(i);
    }

    @Test
    public void listsEditTheCurrentShift() {
        open();
        // Without a symbol on the first shift no other shift can be chosen.
        row(R.id.shiftList, 1).performClick();
        assertTrue(checked(R.id.shiftList, 0));
        assertFalse(checked(R.id.shiftList, 1));

        // By the assertions below, break row 2 is CFGBreak30, interval row 3 is CFGInte3 and
        // symbol-time row 4 is CFGTimeInf. The other tests give break row 0 as CFGBreak10, row 3
        // as CFGBreak40 and row 4 as CFGBreak50.
        row(R.id.breakList, 2).performClick();
        row(R.id.intervalList, 3).performClick();
        row(R.id.symbolTimeList, 4).performClick();
        row(R.id.leftList, 0).performClick();
        assertEquals(BreakMode.CFGBreak30, shift(0).mode);
        assertEquals(InterstitialMode.CFGInte3, shift(0).period);
        assertEquals(TimeLimit.CFGTimeInf, shift(0).sound);
        String symbol = ((Card) sym.leftSymbolAdapter.items.get(0)).text;
        assertEquals(Collections.singleton(symbol), shift(0).tags);
        assertTrue(checked(R.id.breakList, 2));
        assertFalse(checked(R.id.breakList, 0));
        assertTrue(checked(R.id.leftList, 0));
        // A shift holding at least one symbol gets a check mark after its label.
        assertEquals("Shift 1 \u2713", ((TextView) row(R.id.shiftList, 0).findViewById(R.id.secondary)).getText().toString());

        // The second shift keeps its own settings; the lists show them.
        row(R.id.shiftList, 1).performClick();
        assertTrue(checked(R.id.shiftList, 1));
        assertFalse(checked(R.id.leftList, 0));
        assertTrue(checked(R.id.breakList, 0));
        row(R.id.rightList, 1).performClick();
        row(R.id.breakList, 4).performClick();
        assertEquals(BreakMode.CFGBreak50, shift(1).mode);
        // Changing shift 2 leaves shift 1's CFGBreak30 untouched.
        assertEquals(BreakMode.CFGBreak30, shift(0).mode);
        assertEquals(Collections.singleton(((Card) sym.rightSymbolAdapter.items.get(1)).text), shift(1).tags);

        // Unchecking the only symbol drops the shift label's mark.
        row(R.id.shiftList, 0).performClick();
        row(R.id.leftList, 0).performClick();
        assertTrue(shift(0).tags.isEmpty());
        assertEquals("Shift 1", ((TextView) row(R.id.shiftList, 0).findViewById(R.id.secondary)).getText().toString());
    }

    @Test
    public void aFavouriteOpensWithItsFirstShiftShown() {
        FavInfo fav = new FavInfo();
        fav.gameType = GameType.CFGGameSymbols;
        fav.items = VCSym.createDefaultSettings();
        Shift first = (Shift) fav.items.get(0);
        // With mode null, the screen is expected to show CFGBreak10 and check break row 0.
        // CFGInte2 and CFGTime45s map to row 2 of their lists.
        first.mode = null;
        first.period = InterstitialMode.CFGInte2;
        first.sound = TimeLimit.CFGTime45s;
        first.tags.add("sound_01");
        android.os.Bundle args = new android.os.Bundle();
        // The favourite is passed the way the main screen passes it: as JSON under "fav".
        args.putString("fav", FavJson.toJson(fav, false));
        ShadowLooper.idleMainLooper();
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController().navigate(R.id.settingsSymbols, args, null);
        ShadowLooper.idleMainLooper();
        sym = (VCSym) top();
        assertEquals(BreakMode.CFGBreak10, shift(0).mode);
        assertTrue(checked(R.id.breakList, 0));
        assertTrue(checked(R.id.intervalList, 2));
        assertTrue(checked(R.id.symbolTimeList, 2));
        // The symbol already on the shift is listed first and shown checked.
        assertEquals("sound_01", ((Card) sym.leftSymbolAdapter.items.get(0)).text);
        assertTrue(checked(R.id.leftList, 0));
        assertEquals("Shift 1 \u2713", ((TextView) row(R.id.shiftList, 0).findViewById(R.id.secondary)).getText().toString());
    }

    @Test
    public void continueSavesTheShiftsAndOpensTheStart() {
        open();
        row(R.id.breakList, 3).performClick();
        row(R.id.leftList, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Remove stays hidden because the selected symbol is a built-in one.
        assertFalse(menu.findItem(R.id.action_symbol_remove).isVisible());
        // action_reset stores the shifts as a symbols game and opens VCBegin. The shift state read
        // back keeps break row 3's CFGBreak40.
        menu.performIdentifierAction(R.id.action_reset, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(top() instanceof VCBegin);
        FavInfo saved = ShiftViewModel.obtainShiftState(activity);
        assertEquals(GameType.CFGGameSymbols, saved.gameType);
        assertEquals(BreakMode.CFGBreak40, ((Shift) saved.items.get(0)).mode);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        VCSymAddTest.waitFor(done);
    }

    /** A user symbol as the new-symbol screen leaves it: two files and a UserSymbol row. */
    File[] seed(String id) throws Exception {
        File dir = new File(activity.getFilesDir(), "add_symbol");
        dir.mkdirs();
        File audio = new File(dir, id + ".m4a"), image = new File(dir, id + ".jpg");
        Files.write(audio.toPath(), new byte[] {1});
        Files.write(image.toPath(), new byte[] {2});
        SymbolRepository repo = new ViewModelFactory(activity.getApplication()).repository;
        MoreDatabase.databaseExecutor.submit(new DatabaseTask(repo, new SymbolEntry(id, audio.getName(), image.getName(), null, null), 0)).get();
        return new File[] {audio, image};
    }

    /**
     * Waits until the left list shows a card with this text and returns its position; with
     * duplicates, the last match wins. The one-element array lets the lambda store the index.
     */
    int userRow(String id) throws Exception {
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; sym.leftSymbolAdapter.items != null && i < sym.leftSymbolAdapter.items.size(); i++) {
                if (id.equals(((Card) sym.leftSymbolAdapter.items.get(i)).text)) at[0] = i;
            }
            return at[0] != -1;
        });
        return at[0];
    }

    /** The first column of every row the query gives, joined. */
    String query(String sql) throws Exception {
        return CompletableFuture.supplyAsync(() -> {
            StringBuilder rows = new StringBuilder();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(MoreDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = db.rawQuery(sql, null)) {
                while (cursor.moveToNext()) rows.append(cursor.getString(0)).append('\n');
            }
            return rows.toString();
        }).get();
    }

    @Test
    public void longClickPlaysTheSymbolInTheChosenLanguageOrTheUsersFile() throws Exception {
        // The language is committed before open(), so the built-in card resolves to its German
        // sound, whose resource name starts with "sound_de_".
        activity.getSharedPreferences("shared_prefs", 0).edit().putInt("LANGUAGE", app.camera.Language.LanguageDE.code).commit();
        File audio = seed("u1")[0];
        open();
        Card builtIn = (Card) sym.leftSymbolAdapter.items.get(0);
        int resId = builtIn.type.resource.getIdAt(app.camera.Language.LanguageDE.code);
        assertTrue(activity.getResources().getResourceEntryName(resId).startsWith("sound_de_"));

        // A long click queues the load on the player's handler thread. Idling that looper and then
        // reporting the load as done is what lets the sound play.
        row(R.id.leftList, 0).performLongClick();
        shadowOf(sym.audioPlayer.handlerThread.getLooper()).idle();
        SoundPool pool = sym.audioPlayer.soundPool;
        shadowOf(pool).notifyResourceLoaded(resId, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(resId));

        // A user symbol is loaded and played from its file path rather than from a resource.
        row(R.id.leftList, userRow("u1")).performLongClick();
        shadowOf(sym.audioPlayer.handlerThread.getLooper()).idle();
        shadowOf(pool).notifyPathLoaded(audio.getPath(), true);
        assertTrue(shadowOf(pool).wasPathPlayed(audio.getPath()));
    }

    @Test
    public void removeDeletesTheUserSymbolItsFilesAndItsUseInFavourites() throws Exception {
        File[] files = seed("u1");
        FavInfo fav = new FavInfo();
        fav.gameType = GameType.CFGGameSymbols;
        fav.items = VCSym.createDefaultSettings();
        ((Shift) fav.items.get(1)).tags.add("u1");
        // The test then waits until a FavEntity row's json mentions "u1" before opening the
        // editor, so the removal below has a use of the symbol to clear.
        new FavViewModel(activity.getApplication()).removeFav(fav.toEntry());
        waitFor(() -> { try { return query("SELECT json FROM FavEntity").contains("u1"); } catch (Exception e) { return false; } });
        open();
        // Selecting a user symbol makes the Remove item visible.
        row(R.id.leftList, userRow("u1")).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.findItem(R.id.action_symbol_remove).isVisible());

        // Continue is refused while a user symbol is selected.
        menu.performIdentifierAction(R.id.action_reset, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("Not possible while symbols are selected", ShadowToast.getTextOfLatestToast());
        assertSame(sym, top());

        // Remove must clear the symbol from shift 1, drop its card, delete both files, remove its
        // UserSymbol row and its mention in FavEntity, and hide Remove again. The file and
        // database changes are asynchronous, hence the waits.
        menu.performIdentifierAction(R.id.action_symbol_remove, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(shift(0).tags.isEmpty());
        for (Object card : sym.leftSymbolAdapter.items) assertNotEquals("u1", ((Card) card).text);
        waitFor(() -> !files[0].exists() && !files[1].exists());
        waitFor(() -> { try { return query("SELECT id FROM UserSymbol").isEmpty() && !query("SELECT json FROM FavEntity").contains("u1"); } catch (Exception e) { return false; } });
        assertFalse(menu.findItem(R.id.action_symbol_remove).isVisible());
    }
}
