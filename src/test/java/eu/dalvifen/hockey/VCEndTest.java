package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.FileUri;
import app.camera.PreviewViewModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The end screen after a session: history, replay, save, leave and add to favourites. */
@RunWith(RobolectricTestRunner.class)
public class VCEndTest {

    org.robolectric.android.controller.ActivityController<ActivityMain> controller;
    ActivityMain activity;
    NavHostFragment host;

    /** The database singleton outlives a test's app; each test opens its own. */
    @org.junit.Before
    public void freshDatabase() {
        MoreDatabase.INSTANCE = null;
    }

    VCEnd open(String cardHistory, int... before) {
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        host = (NavHostFragment) activity.w().C(R.id.navHostFragment);
        for (int id : before) host.W().m(id, new Bundle(), null);
        Bundle args = new Bundle();
        args.putString("cardHistory", cardHistory);
        host.W().m(R.id.controlsFragment, args, null);
        ShadowLooper.idleMainLooper();
        return (VCEnd) host.getChildFragmentManager().findFragmentById(host.getView().getId());
    }

    /** The recorded session video arrives as the preview model's file, as after a recording. */
    File postVideo() throws Exception {
        File video = new File(activity.getCacheDir(), "session.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, android.net.Uri.fromFile(video)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        model(PreviewViewModel.class).items.i(new FileUri(video));
        ShadowLooper.idleMainLooper();
        return video;
    }

    <T extends androidx.lifecycle.ViewModel> T model(Class<T> type) {
        return new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getName(), type);
    }

    static int position(VCEnd end) throws Exception {
        java.lang.reflect.Field f = player.VideoPlayer.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return ((android.media.MediaPlayer) f.get(end.player)).getCurrentPosition();
    }

    @Test
    public void reviewShowsHistoryPlaysVideoAndSeeksOnRowTap() throws Exception {
        VCEnd end = open("[{\"code\":\"go\",\"seek\":2000},{\"code\":\"go\",\"seek\":4000}]");
        RecyclerView list = end.getView().findViewById(R.id.recycler_contacts);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        postVideo();
        assertEquals(View.VISIBLE, end.playerView.getVisibility());
        assertTrue(end.player.isPlaying());
        assertTrue(!activity.findViewById(R.id.leftSymbol).isSelected());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4000, position(end));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, position(end));
    }

    /** Waits for the app's io executor (single thread) to run what was queued, then for the main looper. */
    void drain() throws Exception {
        ((java.util.concurrent.ExecutorService) ((Ap) activity.getApplication()).getExecutors().primary).submit(() -> {}).get();
        ShadowLooper.idleMainLooper();
    }

    void clickToolbar(int id) throws Exception {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        drain();
    }

    @Test
    public void historyThatIsNotAnArrayIsNotShown() {
        VCEnd end = open("{\"code\":\"go\"}");
        assertEquals(View.GONE, end.getView().findViewById(R.id.recycler_contacts).getVisibility());
    }

    com.google.android.material.snackbar.SnackbarContentLayout snackbar(VCEnd end) {
        android.view.ViewGroup root = (android.view.ViewGroup) end.getView();
        View last = root.getChildAt(root.getChildCount() - 1);
        return last instanceof android.widget.FrameLayout && ((android.view.ViewGroup) last).getChildAt(0)
                instanceof com.google.android.material.snackbar.SnackbarContentLayout
                ? (com.google.android.material.snackbar.SnackbarContentLayout) ((android.view.ViewGroup) last).getChildAt(0) : null;
    }

    @Test
    public void saveCopiesVideoToMoviesAndOffersToOpenIt() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        clickToolbar(R.id.leftLayout);

        com.google.android.material.snackbar.SnackbarContentLayout bar = snackbar(end);
        assertEquals("Saved to Movies/HR", bar.getMessageView().getText().toString());
        bar.getActionView().performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        assertEquals(end.exportViewModel.fileUri, open.getData());
        assertTrue(end.exportViewModel.ready);
        assertTrue(activity.findViewById(R.id.leftSymbol).isSelected());
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(open.getData())) {
            assertEquals(8, in.readAllBytes().length);
        }
    }

    @Test
    public void exitDeletesTheSessionVideoAndGoesBackToBegin() throws Exception {
        open("[]", R.id.tabSettingsFragment);
        File video = postVideo();
        clickToolbar(R.id.middleLayout);

        assertEquals(R.id.tabSettingsFragment, host.W().h().destinationId);
        assertTrue(!video.exists());
        assertEquals(2, host.W().i());
    }

    /** Waits until every task queued on the database's 4 threads has run: 4 tasks that meet each other hold all of them. */
    void drainDatabase() throws Exception {
        java.util.concurrent.CountDownLatch all = new java.util.concurrent.CountDownLatch(4);
        java.util.List<java.util.concurrent.Future<?>> waits = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) waits.add(MoreDatabase.databaseExecutor.submit(() -> { all.countDown(); all.await(); return null; }));
        for (java.util.concurrent.Future<?> f : waits) f.get();
        ShadowLooper.idleMainLooper();
    }

    java.util.List<String> favourites() {
        java.util.List<String> rows = new java.util.ArrayList<>();
        if (!activity.getDatabasePath(MoreDatabase.NAME).exists()) return rows;
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(activity.getDatabasePath(MoreDatabase.NAME).getPath(), null, 0);
             android.database.Cursor c = db.rawQuery("SELECT json FROM FavEntity", null)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    void typeName(String name) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText(name);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void favouriteAsksForANameChecksItAndSavesIt() throws Exception {
        open("[]");
        clickToolbar(R.id.rightLayout);
        typeName("Evening drill");
        drainDatabase();

        java.util.List<String> rows = favourites();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Evening drill"));
        assertTrue(activity.findViewById(R.id.rightSymbol).isSelected());

        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        clickToolbar(R.id.rightLayout);
        drainDatabase();
        assertTrue(dialog == org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, favourites().size());
        assertTrue(activity.findViewById(R.id.rightSymbol).isSelected());
    }

    /** Below Q the save needs the storage permission: refused, it says so; granted, it saves. */
    @Test
    public void saveBelowQAsksForStoragePermission() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 28);
        try {
            clickToolbar(R.id.leftLayout);
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
            assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked.requestedPermissions[0]);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
            ShadowLooper.idleMainLooper();
            assertEquals("No permission", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(null, snackbar(end));

            org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            clickToolbar(R.id.leftLayout);
            assertEquals("content", end.exportViewModel.fileUri.getScheme());
            assertEquals("Saved to Movies/HR", snackbar(end).getMessageView().getText().toString());
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** Below P the video is copied to Movies/HR and opened through the app's FileProvider. */
    @Test
    public void saveBelowPOpensTheCopyThroughTheFileProvider() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState("mounted");
        // Robolectric keeps public folders apart from the storage root; on a device they lie below it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES).getParentFile().toPath());
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 27);
        try {
            clickToolbar(R.id.leftLayout);
            snackbar(end).getActionView().performClick();
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
        android.net.Uri shown = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("content://eu.dalvifen.hockey.provider/movies/HR/" + new File(end.exportViewModel.fileUri.getPath()).getName(), shown.toString());
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(shown)) {
            assertEquals(8, in.readAllBytes().length);
        }
    }

    /** An empty name, a name the cloud refuses and a name already shared save nothing; a shared one asks again. */
    @Test
    public void favouriteNameEmptyInvalidOrTakenSavesNothing() throws Exception {
        open("[]");
        app.camera.FavInfo shared = new app.camera.FavInfo();
        shared.title = "Drill";
        app.core.Cloud.upload(shared, null);
        ShadowLooper.idleMainLooper();

        clickToolbar(R.id.rightLayout);
        typeName("");
        assertEquals("Empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        clickToolbar(R.id.rightLayout);
        typeName("a/b");
        assertEquals("Error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        clickToolbar(R.id.rightLayout);
        android.app.AlertDialog first = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        typeName("Drill");
        android.app.AlertDialog again = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != first && again.isShowing());
        assertTrue(org.robolectric.Shadows.shadowOf(again).getMessage().toString().startsWith("Drill"));
        drainDatabase();
        assertEquals(0, favourites().size());
    }

    /** A session with the user's own symbols is saved at once, titled with the time, without asking a name. */
    @Test
    public void favouriteWithUserSymbolsIsSavedWithoutAsking() throws Exception {
        open("[]");
        app.camera.Shift shift = new app.camera.Shift();
        shift.tags = new java.util.HashSet<>(java.util.Arrays.asList("go", "user_7"));
        app.camera.FavInfo fav = app.camera.ShiftViewModel.obtainShiftState(activity);
        fav.items = new java.util.ArrayList<>(java.util.Arrays.asList(shift));
        app.camera.ShiftViewModel.saveShiftState(activity, fav);
        android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();

        clickToolbar(R.id.rightLayout);
        drainDatabase();
        assertTrue(before == org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, favourites().size());
        assertTrue(app.camera.ShiftViewModel.obtainShiftState(activity).uploaded);
        assertTrue(activity.findViewById(R.id.rightSymbol).isSelected());
    }

    /** Stopping the app releases the player; coming back plays the session video again. */
    @Test
    public void replayResumesAfterTheAppComesBack() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        controller.pause().stop();
        assertEquals(null, end.player);
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(end.player.isPlaying());
    }
}
