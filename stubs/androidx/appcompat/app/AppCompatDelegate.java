// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX AppCompat): the delegate an AppCompatActivity
// hands its action bar and options-menu work to.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public abstract ActionBar getSupportActionBar();

    public abstract void invalidateOptionsMenu();
}
