// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout (AndroidX ConstraintLayout): a ConstraintLayout; a transition only lays it out again.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void transitionToEnd() {
        requestLayout();
    }

    public void transitionToStart() {
        requestLayout();
    }
}
