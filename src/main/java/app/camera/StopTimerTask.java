/*
 * Timer task that counts 1500 ms from owner.startTime. While time remains it reports RECORDING
 * with the milliseconds left; once none remain it reports STOPPED and cancels and clears
 * sampleTimer. Each status goes to stateLive, handleStop and handleRecordState in that order.
 */
package app.camera;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

public final class StopTimerTask extends TimerTask {
    public final RecordViewModel owner;

    public StopTimerTask(RecordViewModel model) {
        owner = model;
    }

    @Override
    public final void run() {
        long elapsed = SystemClock.elapsedRealtime();
        long duration = elapsed - owner.startTime;
        RecordState state;
        int mode;
        // E.g. 1600 ms elapsed gives -100, so STOPPED is reported with a duration of -100.
        if (1500L - duration <= 0L) {
            state = RecordState.STOPPED;
            mode = 1;
        } else {
            state = RecordState.RECORDING;
            mode = 0;
        }

        RecordStatus status = new RecordStatus(state, 1500L - duration);
        owner.stateLive.postValue(status);
        RecordViewModel.handleStop(owner, status);
        RecordViewModel.handleRecordState(owner, status);
        if (mode != 0) {
            Timer timer = owner.sampleTimer;
            // The null check covers a sampleTimer that is already cleared.
            if (timer != null) {
                timer.cancel();
            }
            owner.sampleTimer = null;
        }
    }
}
