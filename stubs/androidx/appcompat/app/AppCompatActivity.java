// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat). The delegate's toolbar action bar
// (set by ActivityMain) shows the options menu.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegateImpl(this);
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    public final void superInvalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        ActionBar actionBar = getDelegate().getSupportActionBar();
        if (actionBar != null) actionBar.setWindowTitle(title);
    }
}
