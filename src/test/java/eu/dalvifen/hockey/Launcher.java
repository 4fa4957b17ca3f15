/*
 * Prints the started app's visible view tree, its visible toolbar menu titles and any showing
 * alert dialog to standard output, so the screen can be read as text. It asserts nothing. The view
 * walk goes depth first, indents two spaces per level, and skips a hidden view together with its
 * whole subtree.
 */
package eu.dalvifen.hockey;

import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, under Robolectric (Ap, then ActivityMain created, started and
 * resumed), and prints what the screen shows: each visible view with its class, id and text, the
 * toolbar's menu, then a showing dialog's title, message and buttons. Run it with
 * `mvn -q test -Dtest=Launcher`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Idling lets posted fragment and navigation work finish, so the printout shows the
        // settled start screen.
        ShadowLooper.idleMainLooper();
        print(activity.getWindow().getDecorView(), "");
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();
        System.out.println("menu:");
        for (int i = 0; i < menu.size(); i++) {
            // Hidden menu items are left out, so the list matches what the toolbar can show.
            if (menu.getItem(i).isVisible()) System.out.println("  " + menu.getItem(i).getTitle());
        }
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With no alert dialog, or only a dismissed one, the printout ends after the menu.
        if (dialog == null || !dialog.isShowing()) return;
        System.out.println("dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage());
        // AlertDialog's button constants are -1 positive, -2 negative and -3 neutral, so the loop
        // prints the buttons in that order.
        for (int button = -1; button >= -3; button--) {
            if (dialog.getButton(button).isShown()) System.out.println("  [" + dialog.getButton(button).getText() + "]");
        }
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is left out together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids with a nonzero top byte are named, because an id without a package byte, such
        // as 1, has no resource entry and getResourceEntryName would throw for it.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Empty text is left off, so views with no text print no empty quotes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children get two more spaces of indent, so nesting depth shows in the printout.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
