/*
 * Maps any input to a Boolean taken from the recorder view model's current live values, in the
 * shape of an arch Function.
 */
package callbacks;

import app.camera.RecordState;
import app.camera.RecordStatus;
import app.camera.RecordViewModel;

/**
 * A function whose kind picks the job. Kind 1, for the new-symbol recorder in target, tells whether
 * a recording is ready to keep: its file exists and no recording is under way.
 */
public final class ViewModelCallback implements androidx.arch.core.util.Function {
    public final int kind;
    public final RecordViewModel target;

    public ViewModelCallback(int kind, RecordViewModel target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // The input value is never read, so the result depends only on the two live values of
        // target at the time of the call.
        Object status = target.stateLive.getValue();
        Object file = target.fileLive.getValue();
        // A status that is missing or not a RecordStatus counts as stopped. For example, a file
        // with a null status gives true, and a file with a state other than STOPPED gives false.
        boolean stopped = !(status instanceof RecordStatus) || ((RecordStatus) status).state == RecordState.STOPPED;
        return Boolean.valueOf(file != null && stopped);
    }
}
