/*
 * Walks the user's path from the main screen through the product list, config, begin and play
 * screens to the end review, using clicks, taps, toolbar menu actions and back presses. It
 * advances the paused main-thread clock so that timed rounds run. The controller, activity and
 * host fields are set by start and shared by the helpers. top idles and returns the nav host's
 * current fragment, so every check after an action reads the screen through top. Sound checks read
 * Robolectric's shadow SoundPool after loaded marks every pending sound load as complete.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.BreakMode;
import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.TimeLimit;
import app.camera.RadioViewHolder;
import app.camera.Shift;
import app.camera.ShiftViewModel;
import app.camera.SoundFile;
import app.display.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import app.json.FavJson;

/** Choosing a game, configuring it and playing a session, as a user does from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayFlowTest {
    /**
     * These are set by start, which every test calls either directly or through toConfig before
     * any helper uses them.
     */
    private org.robolectric.android.controller.ActivityController<ActivityMain> controller;
    private ActivityMain activity;
    private NavHostFragment host;

    private Object top() {
        ShadowLooper.idleMainLooper();
        // The lookup uses the host's own child container, whose id is the host view's id, and
        // idling first lets pending navigation finish.
        return host.getChildFragmentManager().findFragmentById(host.getView().getId());
    }

    private static void click(RecyclerView list, int position) {
        // The row must already be bound, because findViewHolderForAdapterPosition returns null for
        // an unbound position and the chained call would then throw.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger's tap at the middle of a row's child, dispatched through the row. */
    private static void tap(Object child) {
        View view = (View) child;
        // Coordinates are in the parent's space, left or top plus half the size: a child at left
        // 10 with width 40 gives x 30.
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        // The down and up events go at the same point to the parent, so the row's own touch
        // handling routes them to the child as a real finger would.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Idling lets any work the tap posted run before the caller checks state.
        ShadowLooper.idleMainLooper();
    }

    private void start() {
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        activity = controller.get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // Idling after the host is found lets the start destination be created before the test
        // reads top.
        ShadowLooper.idleMainLooper();
    }

    /** Main screen → Products → the game at position; waits for the type list read off the main thread. */
    private VCConfig toConfig(int position) throws InterruptedException {
        start();
        // This button opens the product list, and position then indexes the games shown in it.
        activity.findViewById(R.id.actionButton2).performClick();
        click((RecyclerView) ((VCProduct) top()).getView(), position);
        VCConfig config = (VCConfig) top();
        // The type list is filled from another thread. The loop polls up to 1000 times 2 ms apart,
        // about two seconds in all, and idles each time so the posted result is delivered. A list
        // still empty after that is returned as it is, and later checks fail.
        for (int i = 0; i < 1000 && config.typeAdapter.items.isEmpty(); i++) {
            Thread.sleep(2);
            ShadowLooper.idleMainLooper();
        }
        return config;
    }

    private void menu(int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /** Config → Continue → Begin → its play button; the sounds' loads complete. */
    private VCPlay toPlay(int inte, int time) throws InterruptedException {
        // The game is always row 0, while inte and time are row positions in the config's interval
        // and time lists.
        VCConfig config = toConfig(0);
        click((RecyclerView) config.binding.inteList, inte);
        click((RecyclerView) config.binding.timeList, time);
        // The reset menu action acts as Continue on the config screen and opens the begin screen,
        // where the button below starts play.
        menu(R.id.action_reset);
        ((VCBegin) top()).getView().findViewById(R.id.fab).performClick();
        return loaded((VCPlay) top());
    }

    private VCPlay loaded(VCPlay play) {
        // The player's own looper runs first, so its load requests reach the pool before loads are
        // marked complete.
        shadowOf(play.soundPlayer.handlerThread.getLooper()).idle();
        ShadowSoundPool pool = shadowOf(play.soundPlayer.soundPool);
        // The loop iterates over a copy, so it is unaffected if a load notification changes
        // loadingNames.
        for (Object name : new ArrayList<Object>(play.soundPlayer.loadingNames.values())) {
            pool.notifyResourceLoaded(resource((String) name), true);
        }
        return play;
    }

    private int resource(String sound) {
        // Resolves a sound name to its resource id for this activity's screen size, the id the
        // pool reports as loaded or played.
        return SoundFile.REGISTRY.get(sound).resource.getIdAt(DisplayUtils.screenSize(activity));
    }

    private static void seconds(int s) {
        // Advances the paused main looper's clock by s seconds and runs every task due within that
        // span.
        ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS);
    }

    @Test
    public void chooseGameOpensItsConfig() throws Exception {
        // Product row 2 must be CFGGameEnemyPro, with the type labels Symbols then Numbers in that
        // order.
        VCConfig config = toConfig(2);
        FavInfo fav = FavJson.parse(config.getArguments().getString("fav"));
        assertEquals(GameType.CFGGameEnemyPro, fav.gameType);
        assertEquals(Arrays.asList("Symbols", "Numbers"), config.typeAdapter.items);
    }

    @Test
    public void editConfigSavesTheFirstShiftAndComesBackOnReturn() throws Exception {
        VCConfig config = toConfig(0);
        // Chooses type row 1, Numbers, and interval row 2 by clicks on the rows.
        click((RecyclerView) config.binding.typeList, 1);
        click((RecyclerView) config.binding.inteList, 2);
        // The time row is chosen by a touch on its radio button, which checks that a tap on the
        // child also selects the row.
        tap(((RadioViewHolder) ((RecyclerView) config.binding.timeList).findViewHolderForAdapterPosition(3)).binding.primary);
        RadioViewHolder row = (RadioViewHolder) ((RecyclerView) config.binding.inteList).findViewHolderForAdapterPosition(2);
        // The clicked interval row's radio button must show as checked, not only be stored.
        assertTrue(((RadioButton) row.binding.primary).isChecked());
        // The choices are read back from the saved state of the favourites model, which holds the
        // first shift as JSON.
        FavInfo fav = FavJson.parse((String) config.favoritesViewModel.savedState.get("fav"));
        Shift shift = (Shift) fav.items.get(0);
        assertEquals("Numbers", fav.typeLabel);
        assertEquals(new HashSet<>(Arrays.asList("sound_00", "sound_68", "sound_14")), shift.tags);
        // Interval row 2 and time row 3 must map to entries 2 and 3 of the AudioUtils lists, so
        // row order and list order agree.
        assertEquals(app.audio.AudioUtils.intervals().get(2), shift.period);
        assertEquals(app.audio.AudioUtils.timeLimits().get(3), shift.sound);

        // Continue, then back: the screen shows the saved choice again.
        menu(R.id.action_reset);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from the begin screen returns to the same config fragment instance, restored with
        // the saved selections.
        assertEquals(config, top());
        assertEquals(1, config.typeAdapter.selectedPosition);
        assertEquals(2, config.inteAdapter.selectedPosition);
    }

    @Test
    public void continueSavesTheShiftStateAndOpensBegin() throws Exception {
        // With nothing changed, game row 0 gives CFGGameEnemy, the type Symbols and break
        // CFGBreak10 in its first shift.
        toConfig(0);
        menu(R.id.action_reset);
        assertTrue(top() instanceof VCBegin);
        // obtainShiftState reads the state that the Continue action saved on the activity.
        FavInfo live = ShiftViewModel.obtainShiftState(activity);
        assertEquals(GameType.CFGGameEnemy, live.gameType);
        assertEquals("Symbols", live.typeLabel);
        assertEquals(BreakMode.CFGBreak10, ((Shift) live.items.get(0)).mode);
    }

    @Test
    public void sessionCountsInPlaysItsRoundAndEndsOnReview() throws Exception {
        VCPlay play = toPlay(1, 1);
        ShadowSoundPool pool = shadowOf(play.soundPlayer.soundPool);
        // Four seconds in, both the go sound and the round's tag sound have played.
        seconds(4);
        assertTrue(pool.wasResourcePlayed(resource("go")));
        assertTrue(pool.wasResourcePlayed(resource("sound_14")));
        // By fourteen seconds at least one card has been shown.
        seconds(10);
        int shown = play.playViewModel.selector.entries.size();
        assertTrue(shown > 0);
        // Thirty more seconds end the round on the end screen, whose cardHistory JSON array has
        // one entry per card shown.
        seconds(30);
        VCEnd end = (VCEnd) top();
        assertEquals(play.playViewModel.selector.entries.size(),
                new JSONArray(end.getArguments().getString("cardHistory")).length());

        // Back on the review screen goes to the begin screen; the finished session stays over.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(top() instanceof VCBegin);
        int cards = play.playViewModel.selector.entries.size();
        // Clearing the pool's play record means the next check sees only sounds from here on.
        pool.clearPlayed();
        // Thirty seconds on the begin screen must play no sound and add no card, so the finished
        // session does not restart.
        seconds(30);
        assertFalse(pool.wasResourcePlayed(resource("go")) || pool.wasResourcePlayed(resource("sound_14")));
        assertEquals(cards, play.playViewModel.selector.entries.size());
        assertTrue(top() instanceof VCBegin);
    }

    @Test
    public void pauseHoldsTheRoundAndStopEndsTheSession() throws Exception {
        VCPlay play = toPlay(1, 1);
        // Two clicks on the play view turn the history model's isActive flag on, then off again.
        play.getView().performClick();
        assertEquals(Boolean.TRUE, play.historyViewModel.isActive.getValue());
        play.getView().performClick();
        assertEquals(Boolean.FALSE, play.historyViewModel.isActive.getValue());

        // Eight seconds in, a click on the record button pauses the round.
        seconds(8);
        ((android.view.View) play.binding.recordButton).performClick();
        // One second lets the pause settle before the card count is taken.
        seconds(1);
        int shown = play.playViewModel.selector.entries.size();
        // A minute of paused time must add no card.
        seconds(60);
        assertEquals(shown, play.playViewModel.selector.entries.size());
        ((android.view.View) play.binding.recordButton).performClick();
        // A second click on the same button resumes the round, and within four seconds more cards
        // appear.
        seconds(4);
        assertTrue(play.playViewModel.selector.entries.size() > shown);
        ((android.view.View) play.binding.stopButton).performClick();
        // Stop ends the session at once on the end screen, and back then returns to the begin
        // screen.
        assertTrue(top() instanceof VCEnd);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(top() instanceof VCBegin);
    }

    private static Shift shift(BreakMode mode, String tag) {
        Shift shift = new Shift();
        // Both shifts share these interval and time values, and the caller picks the break mode
        // and a single tag.
        shift.period = InterstitialMode.CFGInte1;
        shift.sound = TimeLimit.CFGTime5s;
        shift.mode = mode;
        shift.tags = new HashSet<>(Arrays.asList(tag));
        return shift;
    }

    @Test
    public void roundsFollowEachOtherAfterTheirBreak() {
        start();
        FavInfo fav = new FavInfo();
        fav.gameType = GameType.CFGGameEnemy;
        // The first shift has no break mode and the second has CFGBreak10. Each shift carries only
        // its own tag, so the cards show which round they came from.
        fav.items = new ArrayList<>(Arrays.asList(shift(null, "sound_00"), shift(BreakMode.CFGBreak10, "sound_68")));
        // Saves the shift state directly and then navigates to play, skipping the config and begin
        // screens.
        ShiftViewModel.saveShiftState(activity, fav);
        host.getNavController().navigate(R.id.VC_Play, null, null);
        VCPlay play = loaded((VCPlay) top());
        seconds(11);
        // At eleven seconds the title shows 10, and every card so far carries the first shift's
        // tag.
        assertEquals("10", ((TextView) play.binding.title).getText().toString());
        ArrayList<String> shown = new ArrayList<>();
        for (Object card : play.playViewModel.selector.entries) shown.add(((app.camera.Card) card).text);
        assertEquals(new HashSet<>(Arrays.asList("sound_00")), new HashSet<>(shown));
        seconds(20);
        // Twenty seconds later, the first card after those belongs to the second shift, and the
        // session has ended on the end screen.
        assertEquals("sound_68", ((app.camera.Card) play.playViewModel.selector.entries.get(shown.size())).text);
        assertTrue(top() instanceof VCEnd);
    }

    @Test
    public void leavingTheAppHoldsTheRound() throws Exception {
        VCPlay play = toPlay(1, 1);
        seconds(8);
        // Pausing the controller stands in for leaving the app. No card is added during the paused
        // minute, and cards resume within four seconds of resume.
        controller.pause();
        seconds(1);
        int shown = play.playViewModel.selector.entries.size();
        seconds(60);
        assertEquals(shown, play.playViewModel.selector.entries.size());
        controller.resume();
        seconds(4);
        assertTrue(play.playViewModel.selector.entries.size() > shown);
    }

    @Test
    public void unlimitedTimeWithRandomGapsPlaysUntilStopped() throws Exception {
        // Interval row 5 and time row 4 must not end the session: after 200 seconds play is still
        // on top, with more than 40 cards.
        VCPlay play = toPlay(5, 4);
        seconds(200);
        assertTrue(top() instanceof VCPlay);
        assertTrue(play.playViewModel.selector.entries.size() > 40);
    }

    @Test
    public void configWithoutGameAndPlayWithoutShiftGoBack() {
        start();
        Bundle args = new Bundle();
        // This favourite has no game set.
        args.putString("fav", FavJson.toJson(new FavInfo(), false));
        host.getNavController().navigate(R.id.settings, args, null);
        // Both config without a game and play without saved shift state must return to the main
        // screen at once.
        assertTrue(top() instanceof VCMain);
        host.getNavController().navigate(R.id.VC_Play, null, null);
        assertTrue(top() instanceof VCMain);
    }
}
