/*
 * Links the lifecycle to the timer through flags that ShiftTimer reads on each tick. onPause sets
 * paused, so the next tick cancels the timers and sets suspended. onResume clears paused and, if
 * suspended, restarts the timer. pauseEnabled and pauseRequested carry a user pause in the same
 * way.
 */
package app.camera;

/**
 * Lifecycle timer events
 */
public final class TimerLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final PlayViewModel owner;
    /** onPause pause: cancel timer but don't remove it */
    public boolean suspended;
    /** Button click; cancel timer but don't remove it */
    public boolean pauseRequested;
    /**
     * When true, the next ShiftTimer tick sets pauseRequested and cancels the timers.
     */
    public boolean pauseEnabled;
    /** True between onPause and onResume */
    public boolean paused;

    public TimerLifecycleObserver(final PlayViewModel vm) {
        owner = vm;
    }

    @Override
    public void onCreate(final androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public void onStart(final androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public void onResume(final androidx.lifecycle.LifecycleOwner owner) {
        this.paused = false;

        // A restart happens only when a tick actually cancelled the timer during the pause; a
        // pause with no tick in between just clears paused.
        if (suspended) {
            suspended = false;
            PlayViewModel vm = this.owner;
            // Reports a tick with 0 before starting a new timer.
            vm.onTimerTick(0);
            vm.startTimer();
        }
    }

    @Override
    public void onPause(final androidx.lifecycle.LifecycleOwner owner) {
        this.paused = true;
    }

    @Override
    public void onStop(final androidx.lifecycle.LifecycleOwner owner) {}

    @Override
    public void onDestroy(final androidx.lifecycle.LifecycleOwner owner) {}
}
