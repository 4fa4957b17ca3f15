// Stand-in for a Material Components date picker class (com.google.android.material.datepicker), reached only from an unused click case.
package com.google.android.material.datepicker;

public class l_2 {

    /** Switches the calendar between its day and year selectors; there is no calendar view here. */
    public void Z() {
    }
}
