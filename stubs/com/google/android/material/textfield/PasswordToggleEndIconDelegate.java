// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (Material Components).
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {

    public EditText editText;
}
