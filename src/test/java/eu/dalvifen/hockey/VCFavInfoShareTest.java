/*
 * Drives the favourite info screen end to end under Robolectric, with the cloud replaced by a
 * temporary folder whose files the tests write and read directly. `start` resets the app's
 * singletons, builds the activity and opens the favourites list. The helpers then move through the
 * nav back stack: `open` pushes an info screen for a favourite, `click` or `menu` fire its
 * actions, and `until` polls while idling the main looper so results posted from database and
 * cloud threads arrive. Uploads, downloads by name, error toasts, saving and deleting are all
 * checked against the list's adapter, the symbol folder and the cloud's `database.json`.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import app.camera.DatabaseTask;
import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.TimeLimit;
import app.camera.Shift;
import app.camera.SoundFile;
import app.camera.SymbolEntry;
import app.camera.SymbolRepository;
import app.camera.ViewModelFactory;
import app.json.FavJson;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sharing a favourite through the cloud (a local folder here) and taking it back by its name. */
@RunWith(RobolectricTestRunner.class)
public class VCFavInfoShareTest {
    /**
     * Each test gets a new empty folder, so names such as "Plain" start out free and
     * `database.json` starts out absent unless a test writes it.
     */
    @Rule public TemporaryFolder cloud = new TemporaryFolder();
    ActivityMain activity;
    NavHostFragment host;
    File symbols;

    @Before
    public void start() {
        // The property is set before the activity is built, pointing the cloud at this test's
        // folder; the tests later look for `storage/favorite/<name>` and `database.json` there.
        System.setProperty("hockey.cloud.dir", cloud.getRoot().getPath());
        MoreDatabase.INSTANCE = null; // the app's singletons outlive a test's app
        SymbolRepository.instance = null;
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ShadowLooper.idleMainLooper();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        host.getNavController().navigate(R.id.VC_Favorite, null, null);
        ShadowLooper.idleMainLooper();
        // User symbol files live in `add_symbol` under the app's files dir; the first test writes
        // and deletes files here and counts them.
        symbols = new File(activity.getFilesDir(), "add_symbol");
    }

    /**
     * Polls `done` every 5 ms for at most 10 s, idling the main looper on each round so callbacks
     * posted from background threads run; a condition that never holds fails with "timed out"
     * instead of hanging.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        // The deadline is computed once when the loop starts; `Thread.sleep(5)` is the loop's
        // step, so `done` is checked first and a condition already true costs no wait.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    Object top() {
        // The last back stack entry is the destination shown now; `info` and `list` cast it, so
        // they throw if another screen is on top.
        return host.getNavController().backStack.get(host.getNavController().backStack.size() - 1).fragment;
    }

    VCFavInfo info() {
        return (VCFavInfo) top();
    }

    VCFav list() {
        return (VCFav) top();
    }

    /**
     * Serialises the favourite into the `fav` argument and pushes the info screen, with `isNew` as
     * the other argument; the looper is idled so the fragment is created before `info` reads the
     * top.
     */
    VCFavInfo open(FavInfo fav, boolean isNew) {
        Bundle args = new Bundle();
        args.putString("fav", FavJson.toJson(fav, false));
        args.putBoolean("isNew", isNew);
        host.getNavController().navigate(R.id.action_fav_to_info, args, null);
        ShadowLooper.idleMainLooper();
        return info();
    }

    /** The favourite as the list shows it once stored, with its row id. */
    FavInfo listed(FavInfo fav) throws InterruptedException {
        // The stored favourite is expected at index `had`, the old size, so this relies on the
        // list appending new rows at its end.
        int had = list().adapter.items.size();
        // The call is used here to store the favourite; the wait below passes once the list has
        // grown by one.
        list().downloadViewModel.removeFav(fav.toEntry());
        until(() -> list().adapter.items.size() > had);
        return (FavInfo) list().adapter.items.get(had);
    }

    /**
     * Every favourite built here is a passer game with exactly one shift whose tags are the given
     * strings; with no strings the tag set is empty.
     */
    static FavInfo fav(String title, String... tags) {
        FavInfo fav = new FavInfo();
        fav.title = title;
        fav.gameType = GameType.CFGGamePasser;
        Shift shift = new Shift();
        shift.tags = new HashSet<>(Arrays.asList(tags));
        fav.items = new ArrayList<>(Arrays.asList(shift));
        return fav;
    }

    void click(VCFavInfo info) {
        ((android.view.View) info.binding.buttonAction).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idling first lets the toolbar menu catch up with the screen just shown; asserting visibility
     * makes a hidden item fail the test instead of being fired anyway.
     */
    void menu(int id) {
        ShadowLooper.idleMainLooper();
        android.view.Menu menu = ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(id).isVisible());
        menu.performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sharedFavouriteComesBackWithItsSymbol() throws Exception {
        // Two symbol files with known contents, "clip" and "picture", so their copies can be
        // compared byte for byte after the round trip.
        symbols.mkdirs();
        Files.write(new File(symbols, "u1.m4a").toPath(), "clip".getBytes());
        Files.write(new File(symbols, "u1.jpg").toPath(), "picture".getBytes());
        SymbolRepository repo = new ViewModelFactory(activity.getApplication()).repository;
        SymbolEntry mine = new SymbolEntry("u1", "u1.m4a", "u1.jpg", null, null);
        // Opcode 0 puts the `u1` row in the database, so the favourite's `u1` tag counts as a user
        // symbol whose files must travel with it; `.get()` waits until the row is written.
        MoreDatabase.databaseExecutor.submit(new DatabaseTask(repo, mine, 0)).get();
        // upload: the record and both symbol files reach the cloud
        VCFavInfo info = open(fav("Drill", "u1", "sound_01"), false);
        // The action button uploads the favourite; completion is seen through `callback.uploaded`,
        // then the url field shows the shared name.
        click(info);
        File shared = new File(cloud.getRoot(), "storage/favorite/Drill");
        until(() -> info.viewModel.callback.uploaded);
        ShadowLooper.idleMainLooper();
        assertEquals("Drill", ((EditText) info.binding.url).getText().toString());
        assertTrue(((EditText) info.binding.url).isShown());
        assertEquals("clip", new String(Files.readAllBytes(new File(shared, "u1.m4a").toPath())));
        assertEquals("picture", new String(Files.readAllBytes(new File(shared, "u1.jpg").toPath())));

        // a fresh state: no symbol here any more
        MoreDatabase.databaseExecutor.submit(new DatabaseTask(repo, mine, 1)).get();
        for (File f : symbols.listFiles()) f.delete();
        host.getNavController().popBackStack();
        ShadowLooper.idleMainLooper();

        // download by name, then save
        assertEquals("Drill", download("Drill").viewModel.callback.title);
        // Saving the downloaded favourite returns to the list, which must then hold exactly this
        // one.
        menu(R.id.action_info_download);
        until(() -> top() instanceof VCFav && list().adapter.items.size() == 1);
        FavInfo back = (FavInfo) list().adapter.items.get(0);
        assertEquals("Drill", back.title);
        HashSet<String> tags = new HashSet<>(((Shift) back.items.get(0)).tags);
        assertTrue(tags.remove("sound_01")); // a built-in sound keeps its tag
        // After removing the built-in tag the one left is the symbol's id as imported, read from
        // the result and not assumed to be `u1`; the database lookup by that id must give one row
        // whose files have the original contents.
        String id = tags.iterator().next();
        List<SymbolEntry> rows = MoreDatabase.databaseExecutor.submit(() -> repo.findSymbols(new HashSet<>(Arrays.asList(id)))).get();
        assertEquals(1, rows.size());
        assertEquals("clip", new String(Files.readAllBytes(new File(symbols, rows.get(0).audio).toPath())));
        assertEquals("picture", new String(Files.readAllBytes(new File(symbols, rows.get(0).image).toPath())));

        // a second import finds the symbol it brought before
        download("Drill");
        // The second import must reuse the symbol row and files from the first: the new favourite
        // has the same id tag and the folder still holds only two files.
        menu(R.id.action_info_download);
        until(() -> top() instanceof VCFav && list().adapter.items.size() == 2);
        assertEquals(new HashSet<>(Arrays.asList(id, "sound_01")), ((Shift) ((FavInfo) list().adapter.items.get(1)).items.get(0)).tags);
        assertEquals(2, symbols.listFiles().length);
        String db = new String(Files.readAllBytes(new File(cloud.getRoot(), "database.json").toPath()));
        // `database.json` keeps a `log` object per name; after two downloads of "Drill" it must
        // have two entries.
        assertEquals(2, new JSONObject(db).getJSONObject("log").getJSONObject("Drill").length());
    }

    /** A new download of the favourite shared under the name, as the list's menu starts it. */
    VCFavInfo download(String name) throws InterruptedException {
        // Clearing from the list opens a blank info screen; the name goes in the url field and the
        // online item fetches it, so the title field is only shown after the fetch succeeds.
        menu(R.id.action_clear);
        VCFavInfo info = info();
        ((EditText) info.binding.url).setText(name);
        menu(R.id.action_info_online);
        until(() -> info.viewModel.callback.uploaded);
        ShadowLooper.idleMainLooper();
        assertTrue(((EditText) info.binding.title).isShown());
        return info;
    }

    @Test
    public void uploadNeedsAFreeNameAndTheSymbolFiles() throws Exception {
        // An empty title is refused with a toast before anything is written, and the screen is
        // popped so the next `open` starts from the list.
        click(open(fav(""), false));
        assertEquals("Empty name", ShadowToast.getTextOfLatestToast());
        host.getNavController().popBackStack();

        // no symbols of the user's own: the record alone, and the list keeps the code
        VCFavInfo info = open(listed(fav("Plain", SoundFile.go.code)), false);
        // The only tag is a built-in sound, so nothing needs the symbol folder; the favourite was
        // stored first, so after the upload the list row gains `uploadUrl` "Plain".
        click(info);
        until(() -> info.viewModel.callback.uploaded);
        host.getNavController().popBackStack();
        until(() -> "Plain".equals(((FavInfo) list().adapter.items.get(0)).uploadUrl));
        String db = new String(Files.readAllBytes(new File(cloud.getRoot(), "database.json").toPath()));
        // The cloud keeps each favourite under `hockey.<name>`, with the whole favourite as JSON
        // text in `full`.
        assertEquals("Plain", FavJson.parse(new JSONObject(db).getJSONObject("hockey").getJSONObject("Plain")
                .getString("full")).title);

        // A second upload under "Plain" meets the name already taken and must toast "Upload
        // failed"; the name "a.b" gives "Upload error" instead.
        click(open(fav("Plain"), false));
        until(() -> "Upload failed".equals(ShadowToast.getTextOfLatestToast()));
        host.getNavController().popBackStack();
        click(open(fav("a.b"), false));
        until(() -> "Upload error".equals(ShadowToast.getTextOfLatestToast()));
        host.getNavController().popBackStack();

        // `u2` is registered in the database but its files are never written, so the upload must
        // stop with the missing file toast.
        SymbolRepository repo = new ViewModelFactory(activity.getApplication()).repository;
        MoreDatabase.databaseExecutor.submit(new DatabaseTask(repo, new SymbolEntry("u2", "u2.m4a", "u2.jpg", null, null), 0)).get();
        click(open(fav("Lost", "u2"), false));
        until(() -> "A symbol file is missing".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadTellsWhatWentWrong() throws Exception {
        // Hand-written cloud data: entries are found by their `name` field, not their keys. "Odd"
        // has no favourite data, "Gone" has `full` data needing symbol `u3`, which has no files in
        // the cloud, "Old" uses the `note` and `shift` fields, and "Four" gives game, interval,
        // time and tag codes field by field.
        Files.write(new File(cloud.getRoot(), "database.json").toPath(), ("{\"hockey\": {"
                + "\"k1\": {\"name\": \"Odd\", \"color\": 1},"
                + "\"k2\": {\"name\": \"Gone\", \"full\": " + JSONObject.quote(FavJson.toJson(fav("Gone", "u3"), false)) + "},"
                + "\"k3\": {\"name\": \"Old\", \"note\": \"v3\", \"game\": " + GameType.CFGGamePasser.code
                + ", \"shift\": \"{}\"}, \"k4\": {\"name\": \"Four\", \"game\": " + GameType.CFGGamePasser.code
                + ", \"interval\": " + InterstitialMode.CFGInte2.code + ", \"time\": " + TimeLimit.CFGTime30s.code
                + ", \"symb\": {\"0\": \"" + SoundFile.go.code + "\", \"1\": \"zz\"}, \"pass\": {\"0\": \"zz\"}}}}").getBytes());
        String[][] cases = {{"Nobody", "No favourite has this name"}, {"Odd", "The favourite data is invalid"},
                {"Gone", "Download failed"}};
        // Each case opens a fresh info screen from the list and pops back to the list afterwards,
        // so the next `action_clear` runs from the list again.
        for (String[] c : cases) {
            menu(R.id.action_clear);
            ((EditText) info().binding.url).setText(c[0]);
            menu(R.id.action_info_online);
            until(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            host.getNavController().popBackStack();
        }
        VCFavInfo info = download("Old");
        assertEquals("Old", ((EditText) info.binding.title).getText().toString());
        // The `note` field of an entry comes back as the subtitle.
        assertEquals("v3", info.viewModel.callback.subtitle);
        host.getNavController().popBackStack();
        FavInfo four = download("Four").viewModel.callback;
        assertEquals(GameType.CFGGamePasser, four.gameType);
        Shift shift = (Shift) four.items.get(0);
        assertEquals(InterstitialMode.CFGInte2, shift.period);
        assertEquals(TimeLimit.CFGTime30s, shift.sound);
        // Of the `symb` and `pass` codes only the built-in sound's code becomes a tag; the `zz`
        // entries are left out.
        assertEquals(new HashSet<>(Arrays.asList(SoundFile.go.code)), shift.tags);
    }

    @Test
    public void savedAndDeletedFromTheInfoScreen() throws Exception {
        VCFavInfo info = open(listed(fav("First")), false);
        ((EditText) info.binding.title).setText("Second");
        // Saving an edited listed favourite replaces its row in place, so row 0 now carries the
        // new title rather than a second row being added.
        menu(R.id.action_info_download);
        until(() -> top() instanceof VCFav && "Second".equals(((FavInfo) list().adapter.items.get(0)).title));

        open((FavInfo) list().adapter.items.get(0), false);
        // The backup item deletes the favourite after confirming; the positive button of the
        // newest dialog confirms, and the list must end up empty.
        menu(R.id.action_info_backup);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> top() instanceof VCFav && list().adapter.items.isEmpty());
    }
}
