// Stand-in for androidx.appcompat.app.AlertDialog.Builder (AndroidX AppCompat): a = its AlertParams; create()
// builds the framework AlertDialog from them.
package h;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class g_2 {
    public final d_2 a;

    public g_2(Context context) {
        a = new d_2(context);
    }

    public g_2 setView(View view) {
        a.view = view;
        return this;
    }

    public g_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        a.positiveText = a.a.getText(textId);
        a.positiveListener = listener;
        return this;
    }

    public g_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        a.negativeText = a.a.getText(textId);
        a.negativeListener = listener;
        return this;
    }

    public Dialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(a.a).setTitle(a.d).setMessage(a.f).setView(a.view);
        if (a.positiveText != null) builder.setPositiveButton(a.positiveText, a.positiveListener);
        if (a.negativeText != null) builder.setNegativeButton(a.negativeText, a.negativeListener);
        return builder.create();
    }
}
