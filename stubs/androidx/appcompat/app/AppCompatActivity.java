// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat). The delegate's toolbar action bar
// (set by ActivityMain) shows the options menu.
package androidx.appcompat.app;

import h.D_2;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    private D_2 delegate;

    public final D_2 getDelegate() {
        if (delegate == null) delegate = new D_2(this);
        return delegate;
    }

    public final U4.n0_2 getSupportActionBar() {
        return getDelegate().e0;
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().b();
    }

    public final void superInvalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (getDelegate().e0 != null) getDelegate().e0.setWindowTitle(title);
    }
}
