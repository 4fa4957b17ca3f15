// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (Material Components).
package com.google.android.material.textfield;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {

    /** Shows or hides the dropdown of the end icon; there is no dropdown end icon here. */
    public void showHideDropdown() {
    }
}
