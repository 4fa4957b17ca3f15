// Stand-in for androidx.appcompat.app.WindowDecorActionBar (AndroidX AppCompat); the app's theme has no window
// action bar, so none is made.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
}
