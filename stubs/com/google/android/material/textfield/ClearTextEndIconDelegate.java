// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (Material Components).
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate extends EndIconDelegate {

    public EditText editText;
}
