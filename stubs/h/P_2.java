// Stand-in for androidx.appcompat.app.WindowDecorActionBar (AndroidX AppCompat); the app's theme has no window
// action bar, so none is made.
package h;

public class P_2 extends U4.n0_2 {
}
