/*
 * Plays short sessions from the begin screen with the camera switched on, and checks the
 * recording, pause and resume, the microphone rule and the replay on the end screen. The play
 * helper grants the given permissions, saves a one-round set-up, turns capture on and starts the
 * session. It then completes sound loading and registers the session file with the media player
 * shadow. untilEnd advances the clock until the end screen shows. With no permissions granted,
 * play denies the begin screen's request itself, so answer can later respond to the play screen's
 * own request.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.Shift;
import app.camera.SoundFile;
import app.camera.TimeLimit;
import app.display.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import video.RecorderState;

/** A session played with the camera switched on is recorded and replayed on the end screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoTest {
    /**
     * These are the permission strings passed to play; a test grants any subset of them.
     */
    static final String CAMERA = "android.permission.CAMERA", AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and empty
     * database.
     */
    final Screens app = new Screens();

    /** Begin screen with one 5 s round, the camera switched on from its menu, then play; the sounds load. */
    VCPlay play(String... granted) {
        shadowOf(app.activity.getApplication()).grantPermissions(granted);
        Shift shift = new Shift();
        shift.period = InterstitialMode.CFGInte1;
        // A 5 s round keeps the session well inside the 60 simulated seconds that untilEnd allows.
        shift.sound = TimeLimit.CFGTime5s;
        shift.tags = new HashSet<>(Arrays.asList("sound_00"));
        FavInfo fav = new FavInfo();
        fav.gameType = GameType.CFGGameEnemy;
        fav.items = new ArrayList<>(Arrays.asList(shift));
        VCBegin begin = VCBeginTest.begin(app, fav);
        ((android.widget.Toolbar) app.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_capture, 0);
        // With nothing granted, the capture item asks for the camera; denying it here leaves the
        // begin screen without the camera, so the play screen asks again.
        if (granted.length == 0) answer(false);
        begin.getView().findViewById(R.id.fab).performClick();
        VCPlay play = (VCPlay) app.top();
        // Runs the sound player's thread so its loads are queued before the test reports them
        // done.
        shadowOf(play.soundPlayer.handlerThread.getLooper()).idle();
        ShadowSoundPool pool = shadowOf(play.soundPlayer.soundPool);
        for (Object name : new ArrayList<Object>(play.soundPlayer.loadingNames.values())) {
            // Reports each pending sound as loaded, using the resource id that matches this screen
            // size, so the session can start its sounds.
            pool.notifyResourceLoaded(SoundFile.REGISTRY.get((String) name).resource.getIdAt(DisplayUtils.screenSize(app.activity)), true);
        }
        // The replay's MediaPlayer knows the session file only (any other source fails to open).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.activity, Uri.fromFile(play.player.outputFile)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        return play;
    }

    /** The user answers the permission dialog on screen. */
    void answer(boolean allow) {
        // The shadow records the permission request as an activity started for a result, and its
        // intent carries the names that were asked for.
        ShadowActivity.IntentForResult dialog = shadowOf(app.activity).getNextStartedActivityForResult();
        String[] asked = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (allow) shadowOf(app.activity.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        // 0 and -1 are the platform's granted and denied results, one for each asked name.
        Arrays.fill(results, allow ? 0 : -1);
        // Delivers the answer as the system would, as an activity result under the permission
        // request's key with result code -1.
        shadowOf(app.activity).internalCallDispatchActivityResult("@android:requestPermissions:", dialog.requestCode, -1,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        ShadowLooper.idleMainLooper();
    }

    static void seconds(int s) {
        // Advances the main looper's clock by s seconds and runs whatever falls due in that time.
        ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
    }

    /** Lets the session run on, a second at a time, until the end screen opens. */
    VCEnd untilEnd() {
        // Stops as soon as the end screen is on top, or after 60 simulated seconds if it never
        // appears.
        for (int i = 0; i < 60 && !(app.top() instanceof VCEnd); i++) seconds(1);
        return (VCEnd) app.top();
    }

    /** The camera's recorder (CameraX Recorder stand-in). */
    static video.VideoRecorder recorder(VCPlay play) {
        // Reaches the recorder through the camera repository's live data, which in this setup is
        // the capture use case.
        return (video.VideoRecorder) ((video.VideoCaptureUseCase) play.player.repository.cameraLiveData).getOutput();
    }

    @Test
    public void sessionWithCameraEndsWithItsVideoPlaying() {
        VCPlay play = play(CAMERA, AUDIO);
        File video = play.player.outputFile;
        VCEnd end = untilEnd();
        assertEquals(View.VISIBLE, end.playerView.getVisibility());
        assertTrue(end.player.isPlaying());
        // A non-empty file shows that the recording wrote data.
        assertTrue(video.length() > 0);
    }

    /** The go sound starts the recording; with the camera allowed but not the microphone, without sound. */
    @Test
    public void recordingTakesSoundOnlyWithTheMicrophonePermission() {
        VCPlay play = play(CAMERA);
        // Four seconds is long enough for the go sound to start the recording.
        seconds(4);
        assertFalse(recorder(play).activeRecord.audioEnabled);
    }

    /** The pause button pauses the recording with the round and resumes both; stop then ends with the video. */
    @Test
    public void pauseAndResumeReachTheRecording() {
        VCPlay play = play(CAMERA, AUDIO);
        seconds(4);
        assertTrue(recorder(play).activeRecord.audioEnabled);
        View pause = (View) play.binding.recordButton;
        pause.performClick();
        ShadowLooper.idleMainLooper();
        // The first click pauses and the second resumes; each state is checked after the looper
        // has run.
        assertEquals(RecorderState.PAUSED, recorder(play).state);
        pause.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RecorderState.RECORDING, recorder(play).state);
        ((View) play.binding.stopButton).performClick();
        // Stop ends the session early, and the end screen still plays the video.
        assertTrue(untilEnd().player.isPlaying());
    }

    /** Without the camera permission the session plays to its end screen unrecorded. */
    @Test
    public void withoutCameraPermissionTheSessionIsNotRecorded() throws Exception {
        VCPlay play = play();
        VCEnd end = untilEnd();
        // The card history still has rows even though nothing was recorded.
        assertTrue(new JSONArray(end.getArguments().getString("cardHistory")).length() > 0);
        assertEquals(View.INVISIBLE, end.playerView.getVisibility());
        // File.length is 0 for a missing file, so this holds whether or not the file was created.
        assertEquals(0, play.player.outputFile.length());
    }

    /** Denied on the begin screen, the camera allowed when the play screen asks again: the session is recorded. */
    @Test
    public void cameraAllowedOnThePlayScreenRecordsTheSession() {
        play();
        // play() denied the camera on the begin screen; this grants the play screen's new request.
        answer(true);
        assertTrue(untilEnd().player.isPlaying());
    }
}
