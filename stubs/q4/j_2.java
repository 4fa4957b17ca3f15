// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (Material Components).
package q4;

public class j_2 {

    /** Shows or hides the dropdown of the end icon; there is no dropdown end icon here. */
    public void u() {
    }
}
