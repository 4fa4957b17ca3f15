/*
 * Periodic timer task that reports recording progress to RecordViewModel, measured from startTime
 * against a 4500 ms countdown. While more than 1500 ms remain it reports RUNNING. The first tick
 * at or below that reports REC_START and cancels the timer, and any later tick reports
 * REC_STARTED. Each status is posted to stateLive, then passed to handleStop and handleRecordState
 * in that order.
 */
package app.camera;

import android.os.SystemClock;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final RecordViewModel viewModel;
    public boolean recordStarted = false;

    public ProgressTimerTask(RecordViewModel model) {
        viewModel = model;
    }

    @Override
    public final void run() {
        RecordState state;
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - viewModel.startTime;
        int mode = 0;
        // E.g. 3200 ms after start, 1300 ms remain, so that tick leaves the RUNNING branch.
        long duration = 4500L - elapsed;
        if (duration <= 1500L) {
            if (recordStarted) {
                state = RecordState.REC_STARTED;
            } else {
                state = RecordState.REC_START;
                mode = 1;
            }
            recordStarted = true;
        } else {
            state = RecordState.RUNNING;
        }

        // reported duration depends on the state's declaration order
        switch (state.ordinal()) {
            case 0:
            // Ordinals 0 and 1 report the time left against 3900 ms, e.g. 2900 after 1000 ms; 2
            // and 3 report a flat 1500; 4 keeps the 4500-based value; 5 reports 0.
            case 1: duration = 3900L - elapsed; break;
            case 2:
            case 3: duration = 1500L; break;
            case 4: break;
            case 5: duration = 0L; break;
            default: throw new AssertionError(state);
        }

        RecordStatus status = new RecordStatus(state, duration);
        viewModel.stateLive.postValue(status);
        RecordViewModel.handleStop(viewModel, status);
        RecordViewModel.handleRecordState(viewModel, status);
        if (mode != 0) {
            // Cancelling from inside run stops further ticks, and the field is cleared so the view
            // model no longer holds the finished timer.
            viewModel.timer.cancel();
            viewModel.timer = null;
        }
    }

}
