// Stand-in for com.google.android.material.textfield.EndIconDelegate (Material Components): what an end icon mode of a TextInputLayout does.
package com.google.android.material.textfield;

public abstract class EndIconDelegate {

    /** Refreshes the end icon's state; there is no end icon view here. */
    public final void refreshIconState() {
    }
}
