// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment) under its obfuscated name; maps the
// obfuscated members onto fragment.BaseFragment (z = onCreateView, K = onViewCreated, B = onDestroyView,
// G = onResume, F = onPause, T = setArguments, D = getLayoutInflater, N = registerForActivityResult).
package Y0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u_2 extends fragment.Fragment {
    /** The arguments (mArguments). */
    public Bundle V;
    /** mCalled. */
    public boolean t0;
    /** mLayoutInflater: the inflater D made, kept by the caller. */
    public LayoutInflater A0;

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return z(inflater, container);
    }

    public void K(View view) {}

    @Override
    public final void onViewCreated(View view) {
        K(view);
    }

    public void B() {}

    @Override
    public final void onDestroyView() {
        B();
    }

    public void G() {}

    @Override
    public final void onResume() {
        G();
    }

    public void F() {}

    @Override
    public final void onPause() {
        F();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        V = args;
    }

    public final void T(Bundle args) {
        setArguments(args);
    }

    public final LayoutInflater D(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    /** registerForActivityResult. */
    public final androidx.activity.result.ActivityResultLauncher N(androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback<?> callback) {
        return registerForResult(contract, callback);
    }
}
