/*
 * Builds the main activity with an empty database and reaches its screens through real clicks and
 * navigation. Every read of the top fragment idles the main looper first, and await polls a
 * condition while idling. Callers therefore see the results of posted UI work and of background
 * threads.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app and reaches its screens as a user does; waits for background work. */
final class Screens {
    /** Each test starts with its own empty database (the app keeps one per process). */
    private final Object freshDatabase = MoreDatabase.INSTANCE = null;
    /**
     * Field initializers run in textual order, so the database singleton is cleared before this
     * activity is built.
     */
    final ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
    final NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);

    Screens() {
        ShadowLooper.idleMainLooper();
    }

    /** The fragment on top of the back stack. */
    Object top() {
        ShadowLooper.idleMainLooper();
        NavController navController = host.getNavController();
        // The last back stack entry is the fragment now shown.
        return navController.backStack.get(navController.backStack.size() - 1).fragment;
    }

    /** Favourites, from the main screen's Favourite button. */
    VCFav openFavourites() {
        host.getView().findViewById(R.id.actionButton1).performClick();
        return (VCFav) top();
    }

    /** Picks the toolbar's menu item with this id. */
    void menu(int id) {
        ShadowLooper.idleMainLooper();
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    /** Idles the main looper until the condition holds (background threads run meanwhile). */
    static void await(BooleanSupplier condition) {
        // A ten-second wall-clock limit turns a condition that never holds into a failure instead
        // of a hang.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // Yielding gives background threads a chance to run and post their results.
            Thread.yield();
        }
    }
}
