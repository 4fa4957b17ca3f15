// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat): the framework Toolbar (navigation button, title, menu).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    private boolean backInvokedCallbackEnabled;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stores the flag; AppCompat's Toolbar also registers or drops a back callback that
        // collapses an expanded action view.
        backInvokedCallbackEnabled = enabled;
    }
}
