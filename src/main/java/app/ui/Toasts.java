/*
 * Shows a string resource as a short toast through Android's Toast class, in one static call.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class Toasts {

    /** Shows the string as a short toast. */
    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
