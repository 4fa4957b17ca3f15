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

    ActivityMain activity;
    NavHostFragment host;

    VCEnd open(String cardHistory) {
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ShadowLooper.idleMainLooper();
        host = (NavHostFragment) activity.w().C(R.id.navHostFragment);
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
        VCEnd end = open("[{\"code\":\"go\",\"seek\":0},{\"code\":\"go\",\"seek\":4000}]");
        RecyclerView list = end.getView().findViewById(R.id.recycler_contacts);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        postVideo();
        assertEquals(View.VISIBLE, end.playerView.getVisibility());
        assertTrue(end.player.isPlaying());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4000, position(end));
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
    public void saveCopiesVideoToMoviesAndOffersToOpenIt() throws Exception {
        VCEnd end = open("[]");
        postVideo();
        clickToolbar(R.id.leftLayout);

        android.view.ViewGroup root = (android.view.ViewGroup) end.getView();
        com.google.android.material.snackbar.SnackbarContentLayout bar = (com.google.android.material.snackbar.SnackbarContentLayout)
                ((android.view.ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        assertEquals("Saved to Movies/HR", bar.getMessageView().getText().toString());
        bar.getActionView().performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        assertEquals(end.exportViewModel.fileUri, open.getData());
        assertTrue(end.exportViewModel.ready);
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(open.getData())) {
            assertEquals(8, in.readAllBytes().length);
        }
    }

    @Test
    public void exitDeletesTheSessionVideoAndGoesBackToBegin() throws Exception {
        open("[]");
        File video = postVideo();
        clickToolbar(R.id.middleLayout);

        assertEquals(R.id.tabSettingsFragment, host.W().h().destinationId);
        assertTrue(!video.exists());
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
        try (android.database.Cursor c = android.database.sqlite.SQLiteDatabase.openDatabase(activity.getDatabasePath(MoreDatabase.NAME).getPath(), null, 0)
                .rawQuery("SELECT json FROM FavEntity", null)) {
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
    }
}
