/*
 * Applies live values to VCSymAdd's controls. Case 0 reacts to a file-save result, cases 1 to 3
 * copy ButtonState onto three buttons, and the default case turns the recorder status into the
 * record button's text and colour. Each instance must observe only the source that matches its
 * caseIndex.
 */
package app.camera;

import android.widget.Button;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;
import eu.dalvifen.hockey.VCSymAdd;

/**
 * One observer class serves several sources. caseIndex decides which value type is cast and which
 * control changes. A mismatched index throws ClassCastException.
 */
public final class SymAddObserver implements androidx.lifecycle.Observer {
    public final VCSymAdd owner;
    public final int caseIndex;

    public SymAddObserver(VCSymAdd owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            case 0:
                // The cast comes before consume, so a value of the wrong type throws before
                // anything is consumed.
                ConsumableEvent event = (ConsumableEvent) value;
                // A null result from consume is ignored.
                FileResult status = (FileResult) event.consume();
                if (status == null)
                    break;
                // Results for any mode other than the recorder's current one are dropped.
                if (status.value != owner.recorderViewModel.mode)
                    break;
                // This is the save outcome code, not the mode compared above.
                int loc = status.status;
                // Status 2 shows an error and status 1 navigates up. Any other status does nothing.
                if (loc == 2) {
                    owner.showError("Error saving image");
                } else if (loc == 1) {
                    // Navigates up only after a successful save for the current mode.
                    NavHostFragment.findNavController(owner).navigateUp();
                }
                break;
            case 1:
                // A null enabled disables the button. A null visibility falls back to 0, which is
                // View.VISIBLE.
                ButtonState buttonState = (ButtonState) value;
                Boolean bool = buttonState.enabled;
                ((Button) owner.binding.quinary).setEnabled(bool != null ? bool : false);
                ((Button) owner.binding.quinary).setVisibility(buttonState.visibility != null ? buttonState.visibility : 0);
                break;
            case 2:
                // Handles case 2 like case 1 but on the quaternary button, which the default case
                // also relabels.
                ButtonState buttonState2 = (ButtonState) value;
                Boolean bool2 = buttonState2.enabled;
                ((Button) owner.binding.quaternary).setEnabled(bool2 != null ? bool2 : false);
                ((Button) owner.binding.quaternary).setVisibility(buttonState2.visibility != null ? buttonState2.visibility : 0);
                break;
            case 3:
                // Only visibility applies to this button; enabled is ignored.
                ButtonState buttonState3 = (ButtonState) value;
                ((Button) owner.binding.secondary).setVisibility(buttonState3.visibility != null ? buttonState3.visibility: 0);
                break;
            default:
                // Sets the record button's text and color by state. REC_STARTED leaves the button
                // untouched.
                RecordStatus status2 = (RecordStatus) value;
                // Elapsed milliseconds, used by every state below.
                long j = status2.timestamp;
                String str;
                int serious;
                // STOPPED and the final fallback share the first colour; RECORDING and REC_START
                // share the second.
                if (status2.state == RecordState.STOPPED) {
                    serious = 2131100553;
                    str = owner.getResources().getString(2132017268);
                } else if (status2.state == RecordState.RECORDING) {
                    serious = 2131099677;
                    // The timestamp is in milliseconds and is shown in seconds, so 2500 gives 2.5.
                    str = owner.getResources().getString(2132017269, Double.valueOf(j / 1000.0));
                } else {
                    // REC_START shows the same running text and colour as RECORDING.
                    if (status2.state == RecordState.REC_START) {
                        serious = 2131099677;
                        str = owner.getResources().getString(2132017269, Double.valueOf(j / 1000.0));
                    } else if (status2.state == RecordState.REC_STARTED) {
                        // Leaves the text and colour as the previous state set them.
                        break;
                    } else {
                        // For example, 400 ms gives 1.0 and 2700 ms gives 2.0, so a 1–999 ms clip
                        // never reads 0.
                        serious = 2131100553;
                        // Round up below one second, down otherwise
                        double ceil = (j < 1000) ? Math.ceil(j / 1000.0) : Math.floor(j / 1000.0);
                        // At exactly 1000 ms floor also gives 1.0, so both branches meet at one
                        // second; this third string covers any state not named above.
                        str = owner.getResources().getString(2132017271, Double.valueOf(ceil));
                    }
                }
                // The color needs a context. The text is set either way.
                if (owner.getContext() != null) {
                    ((Button) owner.binding.quaternary).setTextColor(ContextCompat.getColor(owner.getContext(), serious));
                }
                ((Button) owner.binding.quaternary).setText(str);
                break;
        }
    }
}
