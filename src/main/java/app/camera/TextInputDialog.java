/*
 * Dialog fragment asking for one line of text. newInstance stores the request key in a field and
 * the title and optional message in arguments. onCreateDialog reads them back, builds an alert
 * around an EditText, and has the OK button post the text through TextInputListener.
 */
package app.camera;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import android.text.InputType;
import android.widget.EditText;

import eu.dalvifen.hockey.R;

public class TextInputDialog extends DialogFragment {
    /** Request key the typed text is delivered under */
    public String requestKey;

    /** Creates the dialog with a title, a request key and an optional message */
    public static TextInputDialog newInstance(int title, String key, String message) {
        final TextInputDialog dialog = new TextInputDialog();
        dialog.requestKey = key;
        final Bundle args = new Bundle();
        // A null message is left out of the bundle, so the getString call below yields null and
        // the dialog shows no message.
        if (message != null) args.putString("keyMessage", message);
        args.putInt("keyTitle", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context ctx = getContext();
        if (ctx == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        final String message;
        final Bundle args0 = mArguments;
        // With no arguments at all there is no message.
        if (args0 == null) message = null; else message = args0.getString("keyMessage");
        final int title;
        final Bundle args1 = mArguments;
        // R.string.input_title is used only when arguments are missing; newInstance always sets
        // keyTitle.
        if (args1 == null) title = R.string.input_title; else title = args1.getInt("keyTitle");

        // Plain text input; the same EditText is passed to TextInputListener so the click can read
        // what was typed.
        EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_TEXT);

        final AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ctx).setView(input);

        final AlertController.AlertParams ab = builder.P;
        ab.mTitle = ab.mContext.getText(title);
        // Unlike the title, the message is used as given and is not looked up as a resource.
        ab.mMessage = message;

        // Set up the buttons
        return builder
                .setPositiveButton(R.string.btn_ok, new TextInputListener(this, input))
                .setNegativeButton(R.string.input_cancel, new CancelListener())
                .create();
    }
}
