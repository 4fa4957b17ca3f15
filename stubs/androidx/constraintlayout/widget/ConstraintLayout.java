// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout): lays its children out stacked, as a FrameLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.sharedvalues.SharedValues;

public class ConstraintLayout extends FrameLayout {

    private static SharedValues sharedValues;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static synchronized SharedValues getSharedValues() {
        if (sharedValues == null) {
            sharedValues = new SharedValues();
        }
        return sharedValues;
    }
}
