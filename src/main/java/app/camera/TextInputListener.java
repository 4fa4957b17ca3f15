/*
 * On the OK click, reads the EditText's current text and posts it under "key1" as a fragment
 * result, keyed by the owner dialog's requestKey, to the owner's parent FragmentManager.
 */
package app.camera;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

public final class TextInputListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final TextInputDialog owner;

    public TextInputListener(TextInputDialog tiDialog, EditText useMyLocation) {
        owner = tiDialog;
        input = useMyLocation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Send the typed text as fragment result
        final String text = input.getText().toString();
        final Bundle result = new Bundle();
        result.putString("key1", text);
        owner.getParentFragmentManager().setFragmentResult(owner.requestKey, result);
    }
}
