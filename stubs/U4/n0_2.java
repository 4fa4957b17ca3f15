// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat): W = onDestroy,
// i0 = setDisplayShowTitleEnabled(false) (judged from its use right after the toolbar is installed).
package U4;

public abstract class n0_2 {
    public void W() {
    }

    public void i0() {
    }

    /** Rebuilds the menu the action bar shows; false when the action bar does not show one. */
    public boolean invalidateOptionsMenu() {
        return false;
    }

    public void setWindowTitle(CharSequence title) {
    }
}
