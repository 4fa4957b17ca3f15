/*
 * Drives the real main activity under Robolectric to check that recreating it, as a rotation does,
 * keeps the navigation back stack and the screen's view model. Each test clears the database
 * singleton, builds the activity, opens the symbols screen with a click and then recreates the
 * controller. The shared top helper idles the main looper before it reads the back stack, because
 * navigation and recreation finish in posted messages.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.*;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A rotation keeps the screen the user is on, with its arguments, and Back still leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RecreateTest {

    /**
     * Reads the last back stack entry, which is the visible destination; idling first lets queued
     * navigation finish so that entry is current.
     */
    static Fragment top(ActivityController<ActivityMain> controller) {
        ShadowLooper.idleMainLooper();
        NavController navController = ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
        return (Fragment) navController.backStack.get(navController.backStack.size() - 1).fragment;
    }

    @Test
    public void recreatedActivityKeepsTheSymbolsScreen() {
        MoreDatabase.INSTANCE = null;
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ShadowLooper.idleMainLooper();
        // This button opens the symbols screen, which receives a fav argument that must survive
        // recreation.
        controller.get().findViewById(R.id.actionButton4).performClick();
        String fav = top(controller).getArguments().getString("fav");
        assertNotNull(fav);

        controller.recreate();
        Fragment sym = top(controller);
        assertTrue(sym instanceof VCSym);
        assertEquals(fav, sym.getArguments().getString("fav"));
        // A non-null parent shows the recreated view was attached to the layout again, not only
        // restored as a fragment.
        assertNotNull(sym.getView().getParent());

        controller.get().onBackPressed();
        Fragment main = top(controller);
        assertTrue(main instanceof VCMain);
        assertNotNull(main.getView().getParent());
    }

    @Test
    public void screenViewModelSurvivesRecreateAndIsClearedOnBack() {
        MoreDatabase.INSTANCE = null;
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ShadowLooper.idleMainLooper();
        controller.get().findViewById(R.id.actionButton4).performClick();
        VCSym sym = (VCSym) top(controller);
        androidx.lifecycle.ViewModelStore store = sym.getViewModelStore();
        Object model = sym.viewModel;
        // This is the key ViewModelProvider.get(Class) uses, so the lookup at the end reads the
        // model's slot in the old store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.getClass().getName();

        controller.recreate();
        // assertSame proves the same model object was kept across recreation, not built again.
        assertSame(model, ((VCSym) top(controller)).viewModel);

        controller.get().onBackPressed();
        top(controller);
        // Leaving the screen clears its store, so the slot is empty even though the test still
        // holds the old store object.
        assertNull(store.get(key));
    }
}
