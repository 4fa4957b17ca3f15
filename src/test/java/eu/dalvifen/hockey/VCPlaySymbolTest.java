/*
 * Checks that VCPlay loads, shows and plays a symbol the user recorded, and drops symbols whose
 * row or clip is missing. start() writes a clip and a 48x40 JPEG into files/add_symbol and inserts
 * a SymbolEntry row for "u1", blocking on the executor's future so the row exists before any
 * screen queries it. play() saves a one-shift FavInfo, navigates to VC_Play, runs the sound
 * player's handler thread until loads are queued, and completes the built-in sounds' loads on the
 * shadow SoundPool. Each test then completes the user clip's path load itself.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import app.camera.Card;
import app.camera.DatabaseTask;
import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.Shift;
import app.camera.ShiftViewModel;
import app.camera.SoundFile;
import app.camera.SymbolEntry;
import app.camera.SymbolRepository;
import app.camera.TimeLimit;
import app.camera.ViewModelFactory;
import app.display.DisplayUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

/** Playing a session whose shift uses symbols the user recorded. */
@RunWith(RobolectricTestRunner.class)
public class VCPlaySymbolTest {
    /**
     * s is the Screens harness, created anew for each test. audio and image are the two files of
     * symbol "u1".
     */
    Screens s;
    File audio, image;

    @Before
    public void start() throws Exception {
        // Clearing the static instance makes the repository be rebuilt for this test's application
        // instead of keeping one from an earlier test.
        SymbolRepository.instance = null;
        s = new Screens();
        File dir = new File(s.activity.getFilesDir(), "add_symbol");
        dir.mkdirs();
        audio = new File(dir, "u1.m4a");
        image = new File(dir, "u1.jpg");
        // Reuses the clip bytes from VCSymAddTest so both test classes write the same file
        // content.
        Files.write(audio.toPath(), VCSymAddTest.CLIP);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The width of 48 is what the play screen's preview drawable is later expected to
            // report as its intrinsic width.
            Bitmap.createBitmap(48, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The row the new-symbol screen stores for its two files.
        SymbolRepository repo = new ViewModelFactory(s.activity.getApplication()).repository;
        // get() blocks until the insert has run on the database executor.
        MoreDatabase.databaseExecutor.submit(new DatabaseTask(repo, new SymbolEntry("u1", audio.getName(), image.getName(), null, null), 0)).get();
    }

    /** Opens the play screen on one shift with these symbols and completes the built-in sounds' loads. */
    VCPlay play(String... tags) {
        Shift shift = new Shift();
        // The shift uses interval CFGInte1, symbol time CFGTime5s and the given tags, inside a
        // CFGGameEnemy favourite.
        shift.period = InterstitialMode.CFGInte1;
        shift.sound = TimeLimit.CFGTime5s;
        shift.tags = new HashSet<>(Arrays.asList(tags));
        FavInfo fav = new FavInfo();
        fav.gameType = GameType.CFGGameEnemy;
        fav.items = new ArrayList<>(Arrays.asList(shift));
        // The state is saved before navigate so that it is already stored when VC_Play opens.
        ShiftViewModel.saveShiftState(s.activity, fav);
        s.host.getNavController().navigate(R.id.VC_Play, null, null);
        VCPlay play = (VCPlay) s.top();
        // Each poll idles the sound player's handler-thread looper, until a load named "go" is
        // queued and the pending names are complete.
        Screens.await(() -> {
            shadowOf(play.soundPlayer.handlerThread.getLooper()).idle();
            return play.soundPlayer.loadingNames.containsValue("go");
        });
        // Iterates over a copy, because the load callbacks fired below can change loadingNames
        // while the loop runs.
        for (Object name : new ArrayList<Object>(play.soundPlayer.loadingNames.values())) {
            SoundFile sound = SoundFile.REGISTRY.get(name);
            // Names missing from SoundFile.REGISTRY, such as "u1", are skipped here; the tests
            // complete their loads with notifyPathLoaded. A built-in sound's resource id is picked
            // by getIdAt for this screen size, because that is the id the pool was asked to load.
            if (sound != null) pool(play).notifyResourceLoaded(sound.resource.getIdAt(DisplayUtils.screenSize(s.activity)), true);
        }
        return play;
    }

    static ShadowSoundPool pool(VCPlay play) {
        return shadowOf(play.soundPlayer.soundPool);
    }

    @Test
    public void theUsersSymbolIsLoadedFromItsFileShownAndPlayed() {
        VCPlay play = play("u1");
        assertTrue(play.soundPlayer.loadingNames.containsValue("u1"));
        pool(play).notifyPathLoaded(audio.getPath(), true);
        // Advances ten seconds of main-looper time so the round can pick its card and play it.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Card card = (Card) play.playViewModel.selector.entries.get(0);
        assertEquals("u1", card.text);
        // The card's secondary file is the symbol's image, and the clip is played by its path.
        assertEquals(image, card.file.secondary);
        assertTrue(pool(play).wasPathPlayed(audio.getPath()));
        // The picture is decoded off the main thread.
        Screens.await(() -> play.previewImage.getDrawable() != null);
        // 48 matches the width of the bitmap written in start().
        assertEquals(48, play.previewImage.getDrawable().getIntrinsicWidth());
    }

    /** Symbols whose row or clip is gone drop out of the round; with none left the screen goes back. */
    @Test
    public void symbolsWithoutRowOrClipDropOutOfTheRound() {
        // With the clip deleted, "u1" has a row but no clip and "gone" has no row. With no symbol
        // left, the play screen returns to VCMain.
        audio.delete();
        play("u1", "gone");
        ShadowLooper.idleMainLooper();
        assertTrue(s.top() instanceof VCMain);

        // Adding the built-in "sound_00" leaves one playable symbol, so every card the round shows
        // must be that one.
        VCPlay play = play("u1", "gone", "sound_00");
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertFalse(play.playViewModel.selector.entries.isEmpty());
        for (Object card : play.playViewModel.selector.entries) assertEquals("sound_00", ((Card) card).text);
    }
}
