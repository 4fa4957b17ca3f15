// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout (AndroidX ConstraintLayout): a ConstraintLayout with a start and an end state.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {

    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void transitionToEnd() {
        progress = 1f;
        requestLayout();
    }

    public void transitionToStart() {
        progress = 0f;
        requestLayout();
    }

    /** 0 in the start state, 1 in the end state. */
    public float getProgress() {
        return progress;
    }

    /** transitionToEnd */
    public void A() {
        transitionToEnd();
    }

    /** transitionToStart */
    public void B() {
        transitionToStart();
    }
}
