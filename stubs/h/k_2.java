// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): u = getDelegate,
// v = getSupportActionBar. The delegate's toolbar action bar (set by ActivityMain) shows the options menu.
package h;

public class k_2 extends appcompat.CompatActivity {
    private D_2 delegate;

    public final D_2 u() {
        if (delegate == null) delegate = new D_2(this);
        return delegate;
    }

    public final U4.n0_2 v() {
        return u().e0;
    }

    @Override
    public void invalidateOptionsMenu() {
        u().b();
    }

    final void superInvalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (u().e0 != null) u().e0.setWindowTitle(title);
    }
}
