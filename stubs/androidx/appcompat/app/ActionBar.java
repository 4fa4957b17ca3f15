// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat).
package androidx.appcompat.app;

public abstract class ActionBar {
    public void onDestroy() {
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
    }

    /** Rebuilds the menu the action bar shows; false when the action bar does not show one. */
    public boolean invalidateOptionsMenu() {
        return false;
    }

    public void setWindowTitle(CharSequence title) {
    }
}
