// Stand-in for androidx.appcompat.app.AlertController.AlertParams (AndroidX AppCompat): a = context,
// d = title, f = message.
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class d_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    View view;
    CharSequence positiveText, negativeText;
    DialogInterface.OnClickListener positiveListener, negativeListener;

    public d_2(Context context) {
        a = context;
    }
}
