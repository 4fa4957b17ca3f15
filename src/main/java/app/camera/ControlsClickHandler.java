/*
 * One listener class serves three buttons. kind, fixed at construction, picks which of the view
 * model's live fields gets a fresh ConsumableEvent wrapping TRUE.
 */
package app.camera;

import android.view.View;

/**
 * Forwards clicks to the fragment's view model: kind 0 (left) firstLive: save, 1 (right)
 * thirdLive: favourite, anything else (middle) secondLive: exit. Each click posts a new event.
 */
public final class ControlsClickHandler implements View.OnClickListener {
    public final int kind;
    public final ControlsFragment fragment;

    public ControlsClickHandler(ControlsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // setValue must run on the main thread, where click callbacks run.
                fragment.viewModel.firstLive.setValue(new ConsumableEvent(Boolean.TRUE));
                break;
            case 1:
                fragment.viewModel.thirdLive.setValue(new ConsumableEvent(Boolean.TRUE));
                break;
            // Any kind other than 0 and 1, negatives included, goes to secondLive.
            default:
                fragment.viewModel.secondLive.setValue(new ConsumableEvent(Boolean.TRUE));
                break;
        }
    }
}
