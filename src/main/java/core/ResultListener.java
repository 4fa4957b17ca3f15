/*
 * Handles a confirm dialog's fragment result in one of two ways, picked by kind. Kind 20 acts only
 * on a positive answer: it runs action 237 with the favourite view model's callback, then
 * navigates up. Any other kind casts the fragment to VCMain and stores the answer, positive or
 * negative, as a boolean in private shared preferences.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import eu.dalvifen.hockey.VCFavInfo;
import eu.dalvifen.hockey.VCMain;

/**
 * A confirm dialog's answer, chosen by kind: 20 deletes the favourite VCFavInfo shows (action 237 to
 * the list) and goes back;
 * 21 stores the main screen's first-start question, "GOOGLE" in the shared preferences, so that
 * crash reports follow the answer and the question is not asked again. The positive button puts
 * "isPositive" in the result.
 */
public final class ResultListener implements androidx.fragment.app.FragmentResultListener {

    public final int kind;
    public final Object fragment;

    public ResultListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle result) {
        // Only the presence of the key is tested and its value is never read, so any result
        // without the key counts as negative.
        boolean positive = result.containsKey("isPositive");
        if (kind == 20) {
            if (positive) {
                // The delete action runs before navigateUp, while the fragment and its view model
                // are still current.
                actions.Actions.perform(237, fragment, ((VCFavInfo) fragment).viewModel.callback);
                NavHostFragment.findNavController((VCFavInfo) fragment).navigateUp();
            }
        } else {
            Context context = ((VCMain) fragment).getContext();
            // A fragment that is no longer attached has no context, so the answer is dropped
            // without being stored.
            if (context == null) return;
            SharedPreferences prefs = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            // A negative answer stores false rather than nothing, so the stored flag records that
            // the question was answered. apply writes to disk asynchronously.
            prefs.edit().putBoolean("GOOGLE", positive).apply();
        }
    }
}
