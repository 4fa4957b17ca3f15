// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment). The dialog is made with the
// fragment's view, shown while the fragment is started, and the fragment is removed when the dialog is
// dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made here and given no content view; the library makes the dialog while getting the
        // layout inflater and sets the fragment's view as its content.
        dialog = onCreateDialog(savedInstanceState);
        dialog.setOnDismissListener(d -> dismiss());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        if (dialog != null) dialog.show();
    }

    @Override
    public void onStop() {
        if (dialog != null) dialog.hide();
    }

    @Override
    public void performDestroyView() {
        super.performDestroyView();
        if (dialog != null) {
            dismissed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
