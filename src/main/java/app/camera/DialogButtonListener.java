/*
 * Turns a dialog button click into a fragment result posted to the owner's parent FragmentManager
 * under the owner's requestKey; kind sets both the owner type and the bundle contents.
 */
package app.camera;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Delivers a dialog button click as a fragment result
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment owner;

    public DialogButtonListener(DialogFragment dialog, int kind) {
        this.kind = kind;
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 1 cast the owner to ConfirmDialog and any other kind to AlertDialogFragment,
        // so the owner passed in must match its kind or the cast fails.
        switch (kind) {
            case 0: {
                final ConfirmDialog confirm = (ConfirmDialog) owner;
                final Bundle result = new Bundle();
                // Only the positive result carries an isPositive entry; receivers tell the buttons
                // apart by whether that key is present.
                result.putInt("isPositive", 12);
                confirm.getParentFragmentManager().setFragmentResult(confirm.requestKey, result);
                break;
            }
            case 1: {
                final ConfirmDialog confirm = (ConfirmDialog) owner;
                final Bundle result = new Bundle();
                // The negative button posts an empty bundle under the same request key.
                confirm.getParentFragmentManager().setFragmentResult(confirm.requestKey, result);
                break;
            }
            default: {
                final AlertDialogFragment alert = (AlertDialogFragment) owner;
                final Bundle result = new Bundle();
                alert.getParentFragmentManager().setFragmentResult(alert.requestKey, result);
                break;
            }
        }
    }
}
