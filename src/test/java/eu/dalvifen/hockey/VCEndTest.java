/*
 * Opens the end screen directly with a card history argument. It checks the list, the replay of
 * the session video, saving to Movies, leaving back to the begin screen and adding the set-up to
 * the favourites. open builds the activity once and pushes any given screens before the end
 * screen. postVideo writes a small file and posts it to the activity-scoped preview model, as a
 * finished recording would. Before any assertion, background work is awaited by draining the io
 * executor and the database's thread pool, and favourites are read straight from the database
 * file. Tests that lower Build.VERSION.SDK_INT set it back in a finally block.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.FavInfo;
import app.camera.FileUri;
import app.camera.PreviewViewModel;
import app.camera.Shift;
import app.camera.ShiftViewModel;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The end screen after a session: history, replay, save, leave and add to favourites. */
@RunWith(RobolectricTestRunner.class)
public class VCEndTest {

    /**
     * start() sets this, and later open calls in the same test reuse it; it stays null until then.
     */
    ActivityController<ActivityMain> controller;
    ActivityMain activity;
    NavHostFragment host;

    /** The database singleton outlives a test's app; each test opens its own. */
    @Before
    public void freshDatabase() {
        MoreDatabase.INSTANCE = null;
    }

    /**
     * Builds the main activity through its resumed state, then runs its posted start-up work.
     */
    void start() {
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    VCEnd open(String cardHistory, int... before) {
        // Starts the activity only once, so a test that already called start() keeps that
        // activity.
        if (controller == null) start();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // Each id is pushed before the end screen, so exit or Back returns to it; each gets an
        // empty argument bundle.
        for (int id : before) host.getNavController().navigate(id, new Bundle(), null);
        Bundle args = new Bundle();
        args.putString("cardHistory", cardHistory);
        host.getNavController().navigate(R.id.controlsFragment, args, null);
        ShadowLooper.idleMainLooper();
        // The fragment in the host's container is the end screen that was just shown.
        return (VCEnd) host.getChildFragmentManager().findFragmentById(host.getView().getId());
    }

    /** The recorded session video arrives as the preview model's file, as after a recording. */
    File postVideo() throws Exception {
        File video = new File(activity.getCacheDir(), "session.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // These eight bytes are the size the save tests later read back from the copy.
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The media player shadow opens only sources it knows; this one lasts 10000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(video)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        // postValue delivers on the main thread, so the looper is idled before returning.
        model(PreviewViewModel.class).items.postValue(new FileUri(video));
        ShadowLooper.idleMainLooper();
        return video;
    }

    <T extends androidx.lifecycle.ViewModel> T model(Class<T> type) {
        // Uses the key that ViewModelProvider.get(Class) uses, so it returns the activity's
        // existing model rather than a second one of the same class.
        return new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getName(), type);
    }

    static int position(VCEnd end) throws Exception {
        java.lang.reflect.Field f = player.VideoPlayer.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        // VideoPlayer keeps its MediaPlayer in a private field, so the test reads it by reflection
        // to get the playback position.
        return ((android.media.MediaPlayer) f.get(end.player)).getCurrentPosition();
    }

    @Test
    public void reviewShowsHistoryPlaysVideoAndSeeksOnRowTap() throws Exception {
        // Three rows with seek times in ms; the third also carries a file.
        VCEnd end = open("[{\"code\":\"go\",\"seek\":2000},{\"code\":\"go\",\"seek\":4000},"
                + "{\"code\":\"user_7\",\"seek\":6000,\"file\":\"file:///sdcard/user_7.png\"}]");
        RecyclerView list = end.getView().findViewById(R.id.recycler_contacts);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());

        postVideo();
        assertEquals(View.VISIBLE, end.playerView.getVisibility());
        assertTrue(end.player.isPlaying());
        // Nothing has been saved yet, so the save symbol is not selected.
        assertTrue(!activity.findViewById(R.id.leftSymbol).isSelected());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping row 1 seeks to its 4000 ms.
        assertEquals(4000, position(end));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Row 0 seeks to 0, not to its listed 2000.
        assertEquals(0, position(end));
    }

    /** Waits for the app's io executor (single thread) to run what was queued, then for the main looper. */
    void drain() throws Exception {
        ((ExecutorService) ((Ap) activity.getApplication()).getExecutors().primary).submit(() -> {}).get();
        // Waiting for an empty task means every task queued earlier on the single thread has run;
        // idling then delivers what those tasks posted.
        ShadowLooper.idleMainLooper();
    }

    void clickToolbar(int id) throws Exception {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Toolbar clicks can start io work, so drain() waits for it before the test checks
        // anything.
        drain();
    }

    @Test
    public void historyThatIsNotAnArrayIsNotShown() {
        VCEnd end = open("{\"code\":\"go\"}");
        // A JSON object instead of an array hides the list.
        assertEquals(View.GONE, end.getView().findViewById(R.id.recycler_contacts).getVisibility());
    }

    SnackbarContentLayout snackbar(VCEnd end) {
        ViewGroup root = (ViewGroup) end.getView();
        // A shown snackbar is the root's last child, a FrameLayout that wraps the content layout;
        // any other last child gives null.
        View last = root.getChildAt(root.getChildCount() - 1);
        return last instanceof FrameLayout && ((ViewGroup) last).getChildAt(0)
                instanceof SnackbarContentLayout
                ? (SnackbarContentLayout) ((ViewGroup) last).getChildAt(0) : null;
    }

    @Test
    public void saveCopiesVideoToMoviesAndOffersToOpenIt() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        clickToolbar(R.id.leftLayout);

        SnackbarContentLayout bar = snackbar(end);
        // The message names the folder the copy went to.
        assertEquals("Saved to Movies/HR", bar.getMessageView().getText().toString());
        bar.getActionView().performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        // The open intent shows the exported uri.
        assertEquals(end.exportViewModel.fileUri, open.getData());
        assertTrue(end.exportViewModel.ready);
        assertTrue(activity.findViewById(R.id.leftSymbol).isSelected());
        try (InputStream in = activity.getContentResolver().openInputStream(open.getData())) {
            // The copy holds all eight bytes of the session file.
            assertEquals(8, in.readAllBytes().length);
        }
    }

    @Test
    public void exitDeletesTheSessionVideoAndGoesBackToBegin() throws Exception {
        // The begin screen is pushed first so that exit has a screen to return to.
        open("[]", R.id.tabSettingsFragment);
        File video = postVideo();
        clickToolbar(R.id.middleLayout);

        assertEquals(R.id.tabSettingsFragment, host.getNavController().getCurrentDestination().getId());
        // Exit deletes the session file.
        assertTrue(!video.exists());
        // The end screen is no longer on the back stack.
        assertEquals(2, host.getNavController().getDestinationCountOnBackStack());
    }

    /** Waits until every task queued on the database's 4 threads has run: 4 tasks that meet each other hold all of them. */
    void drainDatabase() throws Exception {
        // This needs exactly four threads. Each task waits until all four have started, so every
        // thread has finished the work it held before; with fewer threads the latch never opens
        // and get() blocks.
        CountDownLatch all = new CountDownLatch(4);
        List<Future<?>> waits = new ArrayList<>();
        for (int i = 0; i < 4; i++) waits.add(MoreDatabase.databaseExecutor.submit(() -> { all.countDown(); all.await(); return null; }));
        for (Future<?> f : waits) f.get();
        ShadowLooper.idleMainLooper();
    }

    List<String> favourites() {
        List<String> rows = new ArrayList<>();
        // No database file yet means there are no favourites.
        if (!activity.getDatabasePath(MoreDatabase.NAME).exists()) return rows;
        // Opens the file read-write (flag 0) and collects each stored JSON row.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(MoreDatabase.NAME).getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT json FROM FavEntity", null)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    void typeName(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's handling post its results.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void favouriteAsksForANameChecksItAndSavesIt() throws Exception {
        open("[]");
        clickToolbar(R.id.rightLayout);
        typeName("Evening drill");
        // The save runs on the database threads.
        drainDatabase();

        List<String> rows = favourites();
        assertEquals(1, rows.size());
        // The stored JSON carries the typed name.
        assertTrue(rows.get(0), rows.get(0).contains("Evening drill"));
        assertTrue(activity.findViewById(R.id.rightSymbol).isSelected());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        clickToolbar(R.id.rightLayout);
        drainDatabase();
        // Once the set-up is saved, a second click shows no new dialog and adds no row.
        assertTrue(dialog == ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, favourites().size());
        assertTrue(activity.findViewById(R.id.rightSymbol).isSelected());
    }

    /** Below Q the save needs the storage permission: refused, it says so; granted, it saves. */
    @Test
    public void saveBelowQAsksForStoragePermission() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        // Runs as API 28; the finally block restores 35 so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            clickToolbar(R.id.leftLayout);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked.requestedPermissions[0]);
            // -1 is the denied result.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
            ShadowLooper.idleMainLooper();
            assertEquals("No permission", ShadowToast.getTextOfLatestToast());
            // There is no snackbar after a refusal.
            assertEquals(null, snackbar(end));

            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            clickToolbar(R.id.leftLayout);
            // The granted save gives a content uri.
            assertEquals("content", end.exportViewModel.fileUri.getScheme());
            assertEquals("Saved to Movies/HR", snackbar(end).getMessageView().getText().toString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** Below P the video is copied to Movies/HR and opened through the app's FileProvider. */
    @Test
    public void saveBelowPOpensTheCopyThroughTheFileProvider() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Below P the copy needs mounted external storage.
        ShadowEnvironment.setExternalStorageState("mounted");
        // Robolectric keeps public folders apart from the storage root; on a device they lie below it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().toPath());
        // Setting SDK_INT to 27 takes the below-P path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            clickToolbar(R.id.leftLayout);
            snackbar(end).getActionView().performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Uri shown = shadowOf(activity).getNextStartedActivity().getData();
        // The provider uri maps the copy under movies/HR by its file name.
        assertEquals("content://eu.dalvifen.hockey.provider/movies/HR/" + new File(end.exportViewModel.fileUri.getPath()).getName(), shown.toString());
        try (InputStream in = activity.getContentResolver().openInputStream(shown)) {
            assertEquals(8, in.readAllBytes().length);
        }
    }

    /** An empty name, a name the cloud refuses and a name already shared save nothing; a shared one asks again. */
    @Test
    public void favouriteNameEmptyInvalidOrTakenSavesNothing() throws Exception {
        open("[]");
        FavInfo shared = new FavInfo();
        shared.title = "Drill";
        // Shares Drill first, so typing that name later hits a taken name.
        app.core.Cloud.upload(shared, null);
        ShadowLooper.idleMainLooper();

        clickToolbar(R.id.rightLayout);
        typeName("");
        // An empty name is refused with a toast.
        assertEquals("Empty", ShadowToast.getTextOfLatestToast());
        clickToolbar(R.id.rightLayout);
        typeName("a/b");
        // The cloud refuses a/b, which gives the Error toast.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        clickToolbar(R.id.rightLayout);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        typeName("Drill");
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A taken name opens a new dialog whose message starts with that name.
        assertTrue(again != first && again.isShowing());
        assertTrue(shadowOf(again).getMessage().toString().startsWith("Drill"));
        drainDatabase();
        // None of the three attempts stored a row.
        assertEquals(0, favourites().size());
    }

    /** A session with the user's own symbols is saved at once, titled with the time, without asking a name. */
    @Test
    public void favouriteWithUserSymbolsIsSavedWithoutAsking() throws Exception {
        open("[]");
        Shift shift = new Shift();
        shift.tags = new HashSet<>(Arrays.asList("go", "user_7"));
        FavInfo fav = ShiftViewModel.obtainShiftState(activity);
        fav.items = new ArrayList<>(Arrays.asList(shift));
        // Saves a shift whose tags include user_7 next to go, as the set-up the end screen reads.
        ShiftViewModel.saveShiftState(activity, fav);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        clickToolbar(R.id.rightLayout);
        drainDatabase();
        // No name dialog appeared.
        assertTrue(before == ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, favourites().size());
        // The set-up is marked uploaded after saving.
        assertTrue(ShiftViewModel.obtainShiftState(activity).uploaded);
        assertTrue(activity.findViewById(R.id.rightSymbol).isSelected());
    }

    /** Stopping the app releases the player; coming back plays the session video again. */
    @Test
    public void replayResumesAfterTheAppComesBack() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        controller.pause().stop();
        // Stopping releases the player and clears the field.
        assertEquals(null, end.player);
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        // Start and resume create a new player, which plays again.
        assertTrue(end.player.isPlaying());
    }

    /** A copy that fails (no external storage below P, or no session file) says "Error", shows no snackbar and leaves the save open to a retry. */
    @Test
    public void saveThatFailsSaysErrorAndCanBeRetried() throws Exception {
        VCEnd end = open("[]");
        File video = postVideo();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // API 27 with external storage left unmounted makes the copy fail.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            clickToolbar(R.id.leftLayout);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(null, snackbar(end));
        // It is neither ready nor loading, so the save can be started again.
        assertTrue(!end.exportViewModel.ready && !end.exportViewModel.loading);
        assertTrue(!activity.findViewById(R.id.leftSymbol).isSelected());

        // A session file that is gone fails the same way.
        ShadowToast.reset();
        // Deleting the session file makes the copy fail on the current API.
        video.delete();
        clickToolbar(R.id.leftLayout);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(!end.exportViewModel.ready && !end.exportViewModel.loading);
    }

    /** With Google opted in, the end screen reads the session's set-up for its report and still opens. */
    @Test
    public void opensWithGoogleOptedIn() {
        start();
        // Opts into Google before the end screen reads the set-up.
        activity.getSharedPreferences("shared_prefs", 0).edit().putBoolean("GOOGLE", true).commit();
        Shift shift = new Shift();
        shift.period = app.camera.InterstitialMode.CFGInte15;
        shift.sound = app.camera.TimeLimit.CFGTime30s;
        FavInfo fav = ShiftViewModel.obtainShiftState(activity);
        fav.gameType = app.camera.GameType.values()[1];
        fav.items = new ArrayList<>(Arrays.asList(shift));
        ShiftViewModel.saveShiftState(activity, fav);
        VCEnd end = open("[{\"code\":\"go\",\"seek\":0}]");
        // The export model is active and the history shows, so reading the set-up for the report
        // did not stop the screen from opening.
        assertTrue(end.exportViewModel.active);
        assertEquals(View.VISIBLE, end.getView().findViewById(R.id.recycler_contacts).getVisibility());
    }
}
