// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (Material Components).
package q4;

import android.widget.EditText;

public class d_2 {

    public EditText i;

    /** Refreshes the end icon after the text changed; there is no end icon view here. */
    public void q() {
    }
}
