/*
 * Builds a warning alert with a discard and a cancel button, each wired to a DialogButtonListener
 * that posts the outcome as a fragment result under requestKey.
 */
package app.camera;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import eu.dalvifen.hockey.R;

public class ConfirmDialog extends DialogFragment {
    /** Request key the button result is delivered under */
    public String requestKey;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context ctx = getContext();
        // Without an attached context no AlertDialog can be built, so the base DialogFragment
        // dialog is returned.
        if (ctx == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        final AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ctx);
        // Title and message are written straight into the builder's params, read from the
        // builder's own context.
        AlertController.AlertParams ab = builder.P;
        ab.mTitle = ab.mContext.getText(R.string.warning);
        ab.mMessage = ab.mContext.getText(R.string.confirm_text);
        return builder
                .setPositiveButton(R.string.discard, new DialogButtonListener(this, 0))
                .setNegativeButton(R.string.cancel, new DialogButtonListener(this, 1))
                .create();
    }
}
