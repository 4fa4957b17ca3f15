// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (Material Components).
package q4;

import android.widget.EditText;

public class t_2 {

    public EditText f;

    /** Refreshes the end icon after the masking changed; there is no end icon view here. */
    public void q() {
    }
}
