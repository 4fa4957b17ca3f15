/*
 * Animation listener for a language-button layout on the main screen. Starting the animation calls
 * setLanguageButtonsVisible with false. Ending it hides the scroll view, takes the layout out of
 * the layout pass and then calls setLanguageButtonsVisible with true.
 */
package app.camera;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import eu.dalvifen.hockey.VCMain;

public final class VideoAnimationListener implements Animation.AnimationListener {
    public final VCMain videoCall;
    public final LinearLayout target;

    public VideoAnimationListener(VCMain videoCall, LinearLayout target) {
        this.videoCall = videoCall;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        VCMain call = videoCall;
        ((ScrollView) call.binding.scroll).setVisibility(View.INVISIBLE);
        LinearLayout layout = target;
        // The layout ends as GONE, so it no longer takes space; clearAnimation then detaches the
        // finished animation from it.
        layout.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.GONE);
        layout.clearAnimation();
        VCMain.setLanguageButtonsVisible(call, layout, true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        VCMain call = videoCall;
        LinearLayout layout = target;
        VCMain.setLanguageButtonsVisible(call, layout, false);
    }
}
