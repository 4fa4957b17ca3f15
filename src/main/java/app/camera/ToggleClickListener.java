/*
 * Click handler for three settings toggles chosen by r: 0 flips screen, 1 flips sound, and any
 * other value flips button. Each case first passes the flipped value to allDisabled. Only if that
 * returns false is the flag flipped, the options refreshed and errorLive set to true. Settings are
 * saved on every click, whether or not the flag changed.
 */
package app.camera;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final int r;
    public final SettingsFragment s;

    public ToggleClickListener(SettingsFragment settings, int i) {
        r = i;
        s = settings;
    }

    @Override
    public final void onClick(View view) {
        switch (this.r) {
            case 0: {
                SettingsFragment settings = this.s;
                VoiceNavOptionsViewModel model = settings.viewModel;
                // Passing the negated flag checks the state this click would produce, so a state
                // that allDisabled reports is never committed.
                if (!VoiceNavOptionsViewModel.allDisabled(!model.screenEnabled, model.soundEnabled, model.buttonEnabled)) {
                    model.screenEnabled ^= true;
                    model.updateOptions();
                    model.errorLive.setValue(Boolean.TRUE);
                }
                settings.saveSettings();
                return;
            }
            case 1: {
                SettingsFragment settings = this.s;
                VoiceNavOptionsViewModel model = settings.viewModel;
                if (!VoiceNavOptionsViewModel.allDisabled(model.screenEnabled, !model.soundEnabled, model.buttonEnabled)) {
                    model.soundEnabled ^= true;
                    model.updateOptions();
                    model.errorLive.setValue(Boolean.TRUE);
                }
                settings.saveSettings();
                return;
            }
            default: {
                SettingsFragment settings = this.s;
                VoiceNavOptionsViewModel model = settings.viewModel;
                if (!VoiceNavOptionsViewModel.allDisabled(model.screenEnabled, model.soundEnabled, !model.buttonEnabled)) {
                    model.buttonEnabled ^= true;
                    model.updateOptions();
                    model.errorLive.setValue(Boolean.TRUE);
                }
                settings.saveSettings();
                return;
            }
        }
    }
}
