/*
 * Repeating timer for PlayViewModel. Each tick first checks the shared TimerLifecycleObserver:
 * while paused it marks the timer suspended and cancels, and with pause enabled it marks a pause
 * request and cancels. Otherwise it skips the very first tick and then reports tickInterval to the
 * view model.
 */
package app.camera;

import android.os.CountDownTimer;

public final class ShiftTimer extends CountDownTimer {
    public boolean firstTick = true;
    public final int tickInterval;
    public final PlayViewModel owner;

    public ShiftTimer(PlayViewModel playVM, long every, int intervalSeconds) {
        // A total of Long.MAX_VALUE ms means the countdown never ends in practice, so ticks stop
        // only through cancellation.
        super(Long.MAX_VALUE, every);
        owner = playVM;
        tickInterval = intervalSeconds;
    }

    @Override
    public void onTick(long ms) {
        final TimerLifecycleObserver callback = owner.tickCallback;
        if (callback.paused) {
            callback.suspended = true;
            callback.owner.cancelTimers("onPause suspend");
        } else if (callback.pauseEnabled) {
            callback.pauseRequested = true;
            callback.owner.cancelTimers("clickPause");
        } else if (firstTick) {
            firstTick = false; // the first tick is skipped
        } else {
            owner.onTimerTick(tickInterval);
        }
    }

    @Override
    public void onFinish() {
    }
}
