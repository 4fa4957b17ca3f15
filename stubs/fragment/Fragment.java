// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment); the work is in fragment.BaseFragment. The
// obfuscated names (j = getActivity, P = requireActivity, l = getContext, o = getResources, p =
// getViewLifecycleOwner, k/n = getParentFragmentManager, e/g/a = ViewModel store/factory/extras, U = startActivity)
// are called on fragments of both names.
package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class Fragment extends BaseFragment {
    /** startActivity. */
    public final void U(Intent intent) {
        startActivity(intent);
    }

    public final androidx.appcompat.app.AppCompatActivity j() {
        return getActivity();
    }

    public final androidx.appcompat.app.AppCompatActivity P() {
        return requireActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final Context getHostContext() {
        return getContext();
    }

    public final Resources o() {
        return getResources();
    }

    public final androidx.lifecycle.LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    public final androidx.fragment.app.FragmentManager k() {
        return getParentFragmentManager();
    }

    public final androidx.fragment.app.FragmentManager n() {
        return getParentFragmentManager();
    }

    public final androidx.lifecycle.ViewModelStore e() {
        return getViewModelStore();
    }

    public final androidx.lifecycle.ViewModelProvider.Factory g() {
        return getDefaultViewModelProviderFactory();
    }

    public final androidx.lifecycle.viewmodel.CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

}
