package android.support.v4.media.session;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Static helpers: a short toast, and the
 * pool that runs the cloud storage requests.
 */
public final class b_2 {

    /** The pool the storage metadata requests of a favourite's files run on. */
    public static final Executor a_3 = Executors.newFixedThreadPool(2);

    /** Shows the string as a short toast. */
    public static void C(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
