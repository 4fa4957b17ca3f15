/*
 * Tests VCSymAdd, the screen that turns a recorded clip and a picked image into a user symbol.
 * Each test starts a fresh ActivityMain and opens the symbols editor; openAdd() then opens Add
 * from the toolbar menu. The helpers record(), pick() and save() are used in that order: Save
 * stays disabled until a clip exists, and saving without an image shows an error. Background work
 * (timers, image loading, database writes) is awaited with waitFor, which polls while draining the
 * main looper. Saved results are read back from the editor's left adapter, where user symbols are
 * the cards that carry a file.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.audio.AudioRecorder;
import app.camera.Card;
import app.camera.RecordViewModel;
import app.camera.SymbolRepository;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The new-symbol screen, opened with Add from the symbols editor. */
@RunWith(RobolectricTestRunner.class)
public class VCSymAddTest {
    /**
     * These bytes are written as the recorded clip, and the saved audio must match them byte for
     * byte.
     */
    static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    ActivityMain activity;
    /**
     * The toolbar's menu object is captured once. The tests look up the editor's and the
     * new-symbol screen's actions (add, save) on this same menu.
     */
    Menu menu;

    @Before
    public void start() {
        // The repository and database are process singletons; each test has a new app.
        SymbolRepository.instance = null;
        // The database singleton is dropped too, so each test opens it against its own
        // application.
        MoreDatabase.INSTANCE = null;
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        menu = ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        ShadowLooper.idleMainLooper();
        // Opens the symbols editor, which is where action_symbol_add becomes available to
        // openAdd().
        activity.findViewById(R.id.actionButton4).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper between checks, which is
     * about 5 s of real time. The assertTrue after the loop fails the test if the condition never
     * became true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The fragment on the last back-stack entry is the screen currently shown.
     */
    Object top() {
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
        return navController.backStack.get(navController.backStack.size() - 1).fragment;
    }

    VCSymAdd openAdd() {
        menu.performIdentifierAction(R.id.action_symbol_add, 0);
        ShadowLooper.idleMainLooper();
        return (VCSymAdd) top();
    }

    /**
     * Idles after the click so that work the click posts has run before the next assertion.
     */
    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps record, lets the countdown and the recording run out, and writes the file the recorder would. */
    File record(VCSymAdd add) throws Exception {
        // The permission is granted first, so the record button starts the countdown without
        // requesting it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.recordButton);
        RecordViewModel vm = add.recorderViewModel;
        // Three seconds of looper time run the countdown; the test then waits for sampleTimer to
        // be set. Another 1.5 s, followed by waiting for sampleTimer to clear, lets the recording
        // run out.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> vm.sampleTimer != null);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        waitFor(() -> vm.sampleTimer == null);
        File clip = AudioRecorder.outputFile;
        Files.write(clip.toPath(), CLIP);
        // The observer is called directly with the clip's name, so the view model takes up the
        // file that was just written. The event code is passed as given.
        vm.fileObserver.onEvent(8, clip.getName());
        ShadowLooper.idleMainLooper();
        return clip;
    }

    /** Taps photo and answers the picker with an image. */
    void pick(VCSymAdd add, String drawable) throws Exception {
        // Registers the content Uri with the bytes of a PNG from the module's res/drawable. The
        // path is relative to the working directory the tests run in.
        Uri uri = Uri.parse("content://media/external/images/media/" + drawable);
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/" + drawable + ".png"));
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        click(R.id.photoButton);
        // The photo button must start an ACTION_GET_CONTENT activity for a result. That result is
        // delivered back with the Uri as its data.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(uri));
        // extra is set asynchronously after the result arrives, hence the wait.
        waitFor(() -> add.recorderViewModel.extra.getValue() != null);
    }

    /** Saves and waits for the editor to list the given number of user symbols. */
    List<Card> save(int expected) throws Exception {
        // Save must first bring the editor (VCSym) back to the top. Its list fills from the
        // database asynchronously, so the helper also waits until it shows at least expected user
        // cards.
        menu.performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> top() instanceof VCSym);
        VCSym sym = (VCSym) top();
        waitFor(() -> userCards(sym).size() >= expected);
        return userCards(sym);
    }

    /**
     * Returns an empty list while the adapter has no items yet. Built-in cards have no file and
     * are left out.
     */
    static List<Card> userCards(VCSym sym) {
        List<Card> cards = new ArrayList<>();
        if (sym.leftSymbolAdapter.items != null) {
            for (Object c : sym.leftSymbolAdapter.items) if (((Card) c).file != null) cards.add((Card) c);
        }
        return cards;
    }

    @Test
    public void recordedClipAndPickedImageAreSavedAsANewSymbol() throws Exception {
        VCSymAdd add = openAdd();
        // Save is disabled until a clip has been recorded.
        assertFalse(menu.findItem(R.id.action_save).isEnabled());
        File clip = record(add);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteButton).getVisibility());
        assertTrue(menu.findItem(R.id.action_save).isEnabled());

        click(R.id.playButton);
        // Play creates a player, and its R() is expected to return true.
        assertNotNull(add.player);
        assertTrue(add.player.R());

        pick(add, "card_icon");
        assertNotNull(((ImageView) activity.findViewById(R.id.imgImage)).getDrawable());

        List<Card> cards = save(1);
        assertEquals(1, cards.size());
        // file.primary holds the audio and file.secondary holds the image.
        File audio = (File) cards.get(0).file.primary, image = (File) cards.get(0).file.secondary;
        assertEquals(new File(activity.getFilesDir(), "add_symbol"), audio.getParentFile());
        assertTrue(audio.getName().endsWith(".m4a"));
        assertArrayEquals(CLIP, Files.readAllBytes(audio.toPath()));
        assertTrue(image.getName().endsWith(".jpg") && image.length() > 0);
        // The recorded clip is still on disk after saving.
        assertTrue(clip.exists());
    }

    @Test
    public void secondSaveKeepsItsOwnImage() throws Exception {
        VCSymAdd add = openAdd();
        record(add);
        pick(add, "card_icon");
        File firstImage = (File) save(1).get(0).file.secondary;

        // A second Add from the editor opens a new VCSymAdd, so the same steps apply again with a
        // different image.
        add = openAdd();
        record(add);
        pick(add, "game_goalie");
        List<Card> cards = save(2);
        assertEquals(2, cards.size());
        // The first symbol alone has the first image.
        int withFirstImage = 0;
        // Exactly one card may point at the first image. If the second save also referenced it,
        // the count would be 2.
        for (Card card : cards) if (firstImage.equals(card.file.secondary)) withFirstImage++;
        assertEquals(1, withFirstImage);
    }

    @Test
    public void deleteDropsTheClipAndOffersRecordingAgain() throws Exception {
        VCSymAdd add = openAdd();
        File clip = record(add);
        click(R.id.playButton);
        // Deleting after play must clear the player, remove the clip file (asynchronously, hence
        // waitFor), empty fileLive, bring back an enabled record button and disable Save.
        click(R.id.deleteButton);
        assertNull(add.player);
        waitFor(() -> !clip.exists());
        assertNull(add.recorderViewModel.fileLive.getValue());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recordButton).getVisibility());
        assertTrue(activity.findViewById(R.id.recordButton).isEnabled());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.deleteButton).getVisibility());
        assertFalse(menu.findItem(R.id.action_save).isEnabled());
    }

    @Test
    public void saveWithoutAnImageShowsAnErrorAndStays() throws Exception {
        VCSymAdd add = openAdd();
        record(add);
        // No image was picked, so Save must show "Error loading image" and leave VCSymAdd on top.
        menu.performIdentifierAction(R.id.action_save, 0);
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Error loading image"));
        assertSame(add, top());
    }

    /**
     * The same tree search as VCMainTest.textShown: the first TextView with matching text decides,
     * by whether it is shown.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void recordAsksForTheMicrophoneAndStartsOnceGranted() throws Exception {
        VCSymAdd add = openAdd();
        // While a rationale should be shown, tapping record shows the explanation text and makes
        // no permission request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        click(R.id.recordButton);
        assertTrue(shows(activity.getWindow().getDecorView(), "Audio recording permission is required"));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Without a rationale, tapping record requests RECORD_AUDIO alone and does not start the
        // countdown timer yet.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        click(R.id.recordButton);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertNull(add.recorderViewModel.timer);

        // The shadow's permission is granted before the result is delivered, so the screen starts
        // the timer on this result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertNotNull(add.recorderViewModel.timer);
        // The countdown's first tick comes from the timer's thread.
        waitFor(() -> !"Record".contentEquals(((Button) activity.findViewById(R.id.recordButton)).getText()));
        assertEquals("Recording in 3 s", ((Button) activity.findViewById(R.id.recordButton)).getText().toString());
        // Cancelling stops the timer's thread from ticking into the next test.
        add.recorderViewModel.timer.cancel();
    }
}
