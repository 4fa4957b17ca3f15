package android.support.v4.media.session;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Static helpers: navigation from a fragment, a cursor's column index, a short toast, and the
 * pool that runs the cloud storage requests.
 */
public class b_2 {

    /** The pool the storage metadata requests of a favourite's files run on. */
    public static final Executor a_3 = Executors.newFixedThreadPool(2);

    /** Navigates from the fragment along the directions. */
    public static void j(fragment.Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    /** Goes back up from the fragment's screen. */
    public static void v(fragment.Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /** The index of the named column; throws when the cursor has no such column. */
    public static int o(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** Shows the string as a short toast. */
    public static void C(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
