// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment) under its obfuscated name: the manager
// class that is instantiated. C = findFragmentById, Y = setFragmentResult, Z = setFragmentResultListener;
// j/p/o/s = dispatchCreateOptionsMenu/PrepareOptionsMenu/OptionsItemSelected/OptionsMenuClosed (no fragment
// here has an options menu of its own).
package Y0;

import android.os.Bundle;

public class P_2 extends app.fragment.FragmentHost {
    public P_2(androidx.fragment.app.FragmentHostCallback holder, fragment.BaseFragment parent) {
        super(holder, parent);
    }

    public final fragment.BaseFragment C(int id) {
        return findFragmentById(id);
    }

    public final void Y(String key, Bundle result) {
        setFragmentResult(key, result);
    }

    public final void Z(String key, androidx.lifecycle.t_2 owner, androidx.fragment.app.FragmentResultListener listener) {
        setFragmentResultListener(key, owner, listener);
    }

    public final void j() {
    }

    public final void p() {
    }

    public final boolean o() {
        return false;
    }

    public final void s() {
    }
}
