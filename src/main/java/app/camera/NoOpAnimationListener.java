package app.camera;

import android.view.animation.Animation;

/**
 * Listener for animations whose start, repeat and end need no reaction.
 */
public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        // No action is needed when the animation ends.
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // No action is needed when the animation repeats.
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // No action is needed when the animation starts.
    }
}
