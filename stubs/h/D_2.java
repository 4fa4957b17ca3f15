// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (AndroidX AppCompat): Z = host, e0 = action bar,
// f0 = menu inflater, g0 = title, c0 = window callback; A = initWindowDecorActionBar (the theme has no
// window action bar, so none is made), b = invalidateOptionsMenu.
package h;

import android.app.Activity;
import android.view.MenuInflater;

public class D_2 {
    public final Object Z;
    public U4.n0_2 e0;
    public MenuInflater f0;
    public CharSequence g0;
    public final z_2 c0;

    public D_2(Activity host) {
        Z = host;
        c0 = new z_2(host);
        g0 = host.getTitle();
    }

    public final void A() {
    }

    public final void b() {
        if (e0 != null && e0.invalidateOptionsMenu()) return;
        if (Z instanceof androidx.appcompat.app.AppCompatActivity) ((androidx.appcompat.app.AppCompatActivity) Z).superInvalidateOptionsMenu();
    }
}
