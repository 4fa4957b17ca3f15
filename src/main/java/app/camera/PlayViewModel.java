/*
 * Drives a timed session over the rounds in shiftRef. Each round starts with a countdown of
 * remainingCount ticks, then shows a caption on each tick until elapsedMs reaches durationMs, then
 * the next round loads until roundIndex passes roundCount. loadRoundSettings must run for the
 * current round before startTimer. startTimer replaces any running ShiftTimer with one whose
 * interval comes from the countdown or from the round's interstitial mode. onTimerTick, given the
 * milliseconds that passed, advances this state and publishes TimerCommand values to stateData and
 * TimerEvent values wrapped in ConsumableEvent to eventData.
 */
package app.camera;

import android.os.CountDownTimer;
import android.os.Handler;

import eu.dalvifen.hockey.Ap;
import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PlayViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Round length in milliseconds, set by loadRoundSettings. Infinite-time rounds use 60000, but
     * elapsedMs does not grow for them, so that length is never reached.
     */
    public int durationMs;
    public int initialCount = 3;
    public final androidx.lifecycle.MutableLiveData timerData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData stateData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData eventData = new androidx.lifecycle.MutableLiveData();

    /**
     * Timers started by startTimer; cancelTimers empties the set and cancels all of them.
     */
    public final HashSet activeTimers;
    public final TimerLifecycleObserver tickCallback;
    /**
     * The countdown runs while this is -1 or more, and each countdown tick lowers it by one.
     * Starting at 3, the ticks emit 3, 2, 1, 0 and -1, and captions begin once it reaches -2.
     */
    public int remainingCount;
    public final Set initialCounts;
    public final Set altCounts;
    public List primaryItems;
    public List secondaryItems;
    public final CaptionParser selector;
    public boolean started;
    public Set selectedTypes;
    /**
     * The favorite being played; its items are the rounds, chosen by roundIndex modulo roundCount.
     */
    public FavInfo shiftRef;
    public int roundIndex;
    public int roundCount;
    /**
     * The last randomly drawn interval, used to steer the next draw away from a repeat.
     */
    public InterstitialMode lastInterval;
    public TimerCommand playState;
    public boolean wasStarted;
    public int elapsedMs;

    public PlayViewModel() {
        HashSet timers = new HashSet(2);
        this.activeTimers = timers;
        this.tickCallback = new TimerLifecycleObserver(this);
        this.remainingCount = 3;
        this.initialCounts = Collections.unmodifiableSet(new HashSet(Arrays.asList(Presets.PRIMARY)));
        this.altCounts = Collections.unmodifiableSet(new HashSet(Arrays.asList(Presets.SECONDARY)));
        this.primaryItems = Collections.unmodifiableList(Collections.emptyList());
        this.secondaryItems = Collections.unmodifiableList(Collections.emptyList());
        this.selector = new CaptionParser();
        this.started = false;
        this.selectedTypes = null;
    }

    @Override
    public final void onCleared() {
        Logger.log("dealloc VMPlay");
        cancelTimers("dealloc");
    }

    /**
     * Wraps roundIndex by roundCount, so shiftRef must be set and roundCount non-zero before any
     * call; after the last round, index roundCount maps back to round 0.
     */
    public final Shift currentRound() {
        int status = Ap.status;
        return (Shift) this.shiftRef.items.get(this.roundIndex % this.roundCount);
    }

    public final void loadRoundSettings(Set set) {
        int seconds;
        int breakCount = 10;
        // Only the first set passed is kept; onTimerTick reloads every later round with
        // selectedTypes.
        if (this.selectedTypes == null) {
            this.selectedTypes = set;
        }
        Shift shift = currentRound();
        Set tags = shift.tags;
        // A round with tags replaces primaryItems with a fresh copy; primaryItems is then narrowed
        // to entries contained in set.
        if (tags != null && !tags.isEmpty()) {
            this.primaryItems = new ArrayList(shift.tags);
        }
        this.primaryItems.retainAll(set);
        // An infinite limit uses 60000 ms. Otherwise ordinal 2 gives 30 s, 3 gives 45 s and 4
        // gives 60 s, while ordinal 1 and any other ordinal give 5 s, e.g. ordinal 3 gives 45000
        // ms.
        if ((currentRound().sound == TimeLimit.CFGTimeInf)) {
            this.durationMs = 60000;
        } else {
            int ordinal = currentRound().sound.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    seconds = 30;
                } else if (ordinal == 3) {
                    seconds = 45;
                } else if (ordinal == 4) {
                    seconds = 60;
                } else {
                    int status = Ap.status;
                    seconds = 5;
                }
            } else {
                seconds = 5;
            }
            this.durationMs = seconds * 1000;
        }
        this.elapsedMs = 0;
        // Round 0 always counts down 3 ticks; later rounds count down a break length taken from
        // the round's break mode.
        if (this.roundIndex != 0) {
            BreakMode breakMode = currentRound().mode;
            // CFGBreakR is replaced by a uniformly drawn fixed mode. For example, Math.random()
            // returning 0.35 gives index 3, CFGBreak40, and a count of 40.
            if (breakMode == BreakMode.CFGBreakR) {
                List unmodifiableList = Collections.unmodifiableList(
                    Arrays.asList(
                        new BreakMode[]{
                                BreakMode.CFGBreak10, 
                                BreakMode.CFGBreak20, 
                                BreakMode.CFGBreak30, 
                                BreakMode.CFGBreak40, 
                                BreakMode.CFGBreak50, 
                                BreakMode.CFGBreak60, 
                                BreakMode.CFGBreak90, 
                                BreakMode.CFGBreak120, 
                                BreakMode.CFGBreak150, 
                                BreakMode.CFGBreak180
                                }
                                )
                                );
                breakMode = (BreakMode) unmodifiableList.get((int) (Math.random() * unmodifiableList.size()));
            }
            // Ordinals 2 to 10 give counts from 20 to 180; ordinal 1 and unlisted ordinals keep
            // the default 10, and ordinal 11 logs and uses 1.
            switch (breakMode.ordinal()) {
                case 1:
                    break;
                case 2:
                    breakCount = 20;
                    break;
                case 3:
                    breakCount = 30;
                    break;
                case 4:
                    breakCount = 40;
                    break;
                case 5:
                    breakCount = 50;
                    break;
                case 6:
                    breakCount = 60;
                    break;
                case 7:
                    breakCount = 90;
                    break;
                case 8:
                    breakCount = 120;
                    break;
                case 9:
                    breakCount = 150;
                    break;
                case 10:
                    breakCount = 180;
                    break;
                case 11:
                    Logger.log("GameConfig CFGBreakInteger error: you shouldn't ask for integer representation of random value");
                    breakCount = 1;
                    break;
                default: {
                    int status = Ap.status;
                    break;
                }
            }
            this.remainingCount = breakCount;
        } else {
            this.remainingCount = 3;
        }
        Logger.logf("VMPlay loadShift (cnt, time) = (%d, %d) ", Integer.valueOf(this.remainingCount), Integer.valueOf(this.durationMs / 1000));
    }

    public final void startTimer() {
        int delayMs;
        // While the countdown runs (remainingCount -1 or more), ticks come every second; after it,
        // the interval comes from the round's interstitial mode.
        if (this.remainingCount >= -1) {
            delayMs = 1000;
        }
        else {
            InterstitialMode interstitialMode;
            InterstitialMode configured = currentRound().period;
            // A random interval is drawn from four modes and redrawn up to 24 more times while it
            // equals the previous draw, since attempts runs from 32 down to 9.
            if (configured == InterstitialMode.CFGInteR) {
                InterstitialMode previous = this.lastInterval;
                List unmodifiableList = Collections.unmodifiableList(
                    Arrays.asList(
                        new InterstitialMode[]{InterstitialMode.CFGInte2, InterstitialMode.CFGInte3, InterstitialMode.CFGInte4, InterstitialMode.CFGInte15}));
                InterstitialMode picked = (InterstitialMode) unmodifiableList.get((int) (Math.random() * unmodifiableList.size()));
                // retry a bounded number of times to avoid repeating the previous interval
                for (int attempts = 32; attempts > 8 && picked == previous; attempts--) {
                    picked = (InterstitialMode) unmodifiableList.get((int) (Math.random() * unmodifiableList.size()));
                }
                this.lastInterval = picked;
                interstitialMode = picked;
            } else {
                interstitialMode = configured;
            }
            double seconds;
            // Ordinals 1 to 4 give 1 to 4 seconds, ordinal 6 gives 1.5 s and any other ordinal
            // gives 0. For example, 1.5 s becomes a 1500 ms interval.
            switch (interstitialMode.ordinal()) {
                case 1:
                    seconds = 1.0d;
                    break;
                case 2:
                    seconds = 2.0d;
                    break;
                case 3:
                    seconds = 3.0d;
                    break;
                case 4:
                    seconds = 4.0d;
                    break;
                case 6:
                    seconds = 1.5d;
                    break;
                default: {
                    int status = Ap.status;
                    seconds = 0;
                    break;
                }
            }
            delayMs = (int) (seconds * 1000.0d);
        }
        // The set is emptied before the new timer is added, so activeTimers holds only the new
        // ShiftTimer; the old timers are cancelled later by posted tasks.
        cancelTimers(null);
        ShiftTimer shiftTimer = new ShiftTimer(this, delayMs, delayMs);
        this.activeTimers.add(shiftTimer);
        shiftTimer.start();
    }

    public final void cancelTimers(String str) {
        HashSet hashSet = this.activeTimers;
        // Iterating over a copy lets the live set be cleared at once. The cancel tasks go to a
        // Handler on the calling thread, so that thread needs a Looper.
        Set<CountDownTimer> timers = Collections.unmodifiableSet(new HashSet(hashSet));
        hashSet.clear();
        for (CountDownTimer countDownTimer : timers) {
            new Handler().post(new CancelTimerTask(countDownTimer, 5, str));
        }
    }

    public final void onTimerTick(int tickMs) {
        int remaining = this.remainingCount;
        // countEnded marks the countdown's last tick. onBreak holds when remainingCount is at
        // least the size of initialCounts, which also always implies counting.
        boolean counting = remaining >= -1;
        boolean countEnded = remaining == -1;
        boolean onBreak = remaining >= this.initialCounts.size();
        boolean randomInterval = currentRound().period == InterstitialMode.CFGInteR;
        boolean infiniteTime = currentRound().sound == TimeLimit.CFGTimeInf;
        int previousElapsed = this.elapsedMs;
        // Time accumulates only after the countdown and only for rounds with a time limit.
        if (!infiniteTime && !counting) {
            this.elapsedMs = previousElapsed + tickMs;
        }
        boolean roundEnded = this.elapsedMs >= this.durationMs;
        androidx.lifecycle.MutableLiveData stateLive = this.stateData;
        // Commands are posted only on countdown ticks, with BREAK taking precedence over RESET and
        // START; caption ticks post no command.
        if (onBreak) {
            TimerCommand timerCommand = TimerCommand.BREAK;
            this.playState = timerCommand;
            stateLive.postValue(timerCommand);
        }
        else if (countEnded) {
            TimerCommand timerCommand2 = TimerCommand.RESET;
            this.playState = timerCommand2;
            stateLive.postValue(timerCommand2);
        } else if (counting) {
            TimerCommand timerCommand3 = TimerCommand.START;
            this.playState = timerCommand3;
            stateLive.postValue(timerCommand3);
        }
        TimerPhase roundEndPhase = TimerPhase.RND_END;

        // Phases are tested in the order break, countdown end, countdown, round end, and otherwise
        // a running round.
        TimerPhase timerPhase = 
            onBreak ? 
            TimerPhase.BREAK : 
            countEnded ? 
            TimerPhase.CNT_END :
            counting ? 
            TimerPhase.CNT : 
            roundEnded ? 
            roundEndPhase : 
            TimerPhase.RND;
        String format = new SimpleDateFormat("mm:ss.S", Locale.US).format(new Date());
        Integer remainingValue = this.remainingCount;
        Double previousSeconds = previousElapsed * 0.001d;
        Double tickSeconds = tickMs * 0.001d;
        Double elapsedSeconds = this.elapsedMs * 0.001d;
        Double durationSeconds = this.durationMs * 0.001d;

        Object[] logArgs = new Object[7];

        logArgs[0] = remainingValue;
        logArgs[1] = previousSeconds;
        logArgs[2] = tickSeconds;
        logArgs[3] = elapsedSeconds;
        logArgs[4] = durationSeconds;
        logArgs[5] = format;
        logArgs[6] = timerPhase;
        Logger.logf("VMPlay timerTick %5d) %4.1f + %4.1f = %4.1f < %.0f (%s) %s", logArgs);
        androidx.lifecycle.MutableLiveData events = this.eventData;
        if (counting) {
            // The event carries the count from before the decrement, so remainingCount 3 emits 3
            // and leaves 2. setValue requires this path to run on the main thread.
            int count = this.remainingCount--;
            events.setValue(new ConsumableEvent(new TimerEvent(Integer.valueOf(count), timerPhase)));
            // On the last countdown tick the timer is cancelled and onTimerTick(0) runs at once
            // with remainingCount -2, which emits the first caption. For fixed intervals
            // startTimer then starts the caption timer; for random intervals the nested call has
            // already started it.
            if (countEnded) {
                cancelTimers("CNT_END");
                onTimerTick(0);
                if (!randomInterval) {
                    startTimer();
                }
            }
            return;
        }
        // At the end of a timed round the index advances. Past the last round, one event with
        // count -123 and phase RND_END is posted and no timer restarts; otherwise the next round
        // loads and its countdown starts.
        if (roundEnded && !infiniteTime) {
            int nextRound = this.roundIndex + 1;
            boolean finished = nextRound >= this.roundCount;
            this.roundIndex = nextRound;
            if (finished) {
                events.postValue(new ConsumableEvent(new TimerEvent(Integer.valueOf(-123), roundEndPhase)));
            } else {
                Set types = this.selectedTypes;
                if (types == null) {
                    int status = Ap.status;
                } else {
                    loadRoundSettings(types);
                }
                startTimer();
            }
            return;
        }
        List list = this.primaryItems;
        List list2 = this.secondaryItems;
        // alternate between the primary and secondary captions
        Card.enabledFlag ^= true;
        if (list2 == null || list2.size() < 1) {
            Card.enabledFlag = false;
        }
        Object caption;
        if (Card.enabledFlag) {
            // pickIndex receives the repeats left for the previous index. Picking the same index
            // again lowers that counter, and picking a different index resets it to 3; the primary
            // branch below follows the same rule.
            int index = Card.pickIndex(list2.size(), Card.secondaryRepeats, Card.lastSecondary);
            Card.secondaryRepeats = Card.lastSecondary == index ? Card.secondaryRepeats - 1 : 3;
            Card.lastSecondary = index;
            caption = list2.get(index);
        } else {
            int index = Card.pickIndex(list.size(), Card.primaryRepeats, Card.lastPrimary);
            Card.primaryRepeats = Card.lastPrimary == index ? Card.primaryRepeats - 1 : 3;
            Card.lastPrimary = index;
            caption = list.get(index);
        }
        // Captions are cast to String, so both lists must hold strings.
        String str = (String) caption;
        events.postValue(new ConsumableEvent(new TimerEvent(str)));
        // With random intervals, each caption tick starts a new timer so the next interval is
        // drawn again.
        if (randomInterval) {
            startTimer();
        }
    }
}
