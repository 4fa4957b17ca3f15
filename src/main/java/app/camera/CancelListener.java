/*
 * Cancels the clicked dialog whatever the button, so its cancel listener runs and it is then
 * dismissed.
 */
package app.camera;

import android.content.DialogInterface;

/** The text dialog's cancel button: the dialog closes with no result. */
public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
