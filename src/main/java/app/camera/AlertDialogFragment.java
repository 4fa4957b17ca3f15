package app.camera;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
    public String requestKey;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder is built from getContext(), so a null result skips it and returns the superclass
        // dialog unchanged.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        // Title from the arguments, or the default string
        int titleResId = (mArguments == null)
                ? 2132017274
                : mArguments.getInt("keyTitle");

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        AlertController.AlertParams params = builder.P;
        params.mTitle = params.mContext.getText(titleResId);
        return builder.setPositiveButton(2132017273, new DialogButtonListener(this, 2))
                .setNegativeButton(2132017272, new DismissListener())
                .create();
    }
}
