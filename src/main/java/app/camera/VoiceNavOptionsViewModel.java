/*
 * Holds three enable flags and the list of voice modes built from them, published through
 * optionsLive, plus an error live data. updateOptions rebuilds the list from the flags in screen,
 * sound, button order and never publishes it empty.
 */
package app.camera;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;

public class VoiceNavOptionsViewModel extends androidx.lifecycle.ViewModel {
    public boolean screenEnabled   = false;
    public boolean soundEnabled    = false;
    public boolean buttonEnabled   = true;
    /**
     * Starts with the single option matching the default flags, where only buttonEnabled is true.
     */
    public final ArrayList options = new ArrayList(Collections.singletonList(VoiceMode.CFGVoiceScreenSound));
    public final androidx.lifecycle.MutableLiveData optionsLive = new androidx.lifecycle.MutableLiveData(options);
    public final androidx.lifecycle.MutableLiveData errorLive = new androidx.lifecycle.MutableLiveData();
    public VoiceNavOptionsViewModel(androidx.lifecycle.SavedStateHandle savedState) {
    }

    public static boolean allDisabled(boolean screenEnabled, boolean soundEnabled, boolean buttonEnabled) {
        return (!screenEnabled && !soundEnabled && !buttonEnabled);
    }

    /** Rebuilds the option list from the flags and publishes it; at least one option is always kept */
    public void updateOptions() {
        options.clear();
        if (screenEnabled) {
            options.add(VoiceMode.CFGVoiceScreen);
        }
        if (soundEnabled) {
            options.add(VoiceMode.CFGVoiceSound);
        }
        if (buttonEnabled) {
            options.add(VoiceMode.CFGVoiceScreenSound);
        }
        // Example: all three flags false leaves the list empty; buttonEnabled is reset to true and
        // the check below adds CFGVoiceScreenSound, so one option is published.
        if (allDisabled(screenEnabled, soundEnabled, buttonEnabled)) {
            Logger.warn("VMNavOpts optUpdate error btn");
            buttonEnabled = true;
        }
        if (options.size() < 1) {
            Logger.warn("VMNavOpts optUpdate error opt");
            options.add(VoiceMode.CFGVoiceScreenSound);
        }
        // The same ArrayList instance is published each time, so observers hold the list that the
        // next call changes in place.
        optionsLive.setValue(options);
    }
}
