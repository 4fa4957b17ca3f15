/*
 * Drives ActivityMain under Robolectric and checks the start destination, the stored consent flag,
 * deep-link handling, the toolbar's per-destination fragment slot and up button, the toolbar
 * layout on a small screen, and that the main view model survives recreation. Each test builds a
 * fresh activity through start. start idles the main looper, so posted navigation and fragment
 * transactions have run before any assertion reads the screen.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The app starts on its main screen, inside the activity's nav host and under its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    private static ActivityMain start(Intent intent) {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        // Without this idle, posted navigation and fragment commits would still be pending, and
        // the assertions would see the state before start.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static NavHostFragment host(ActivityMain activity) {
        // The nav host lives in the activity's fragment manager, while the destinations live
        // inside the host.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    }

    @Test
    public void startsOnTheMainScreen() {
        ActivityMain activity = start(null);
        // The start destination must be fragmentMain, its buttons must be visible, and the toolbar
        // must be on screen.
        assertEquals(R.id.fragmentMain, host(activity).getNavController().getCurrentDestination().getId());
        View main = host(activity).getView().findViewById(R.id.mainButtons);
        assertEquals(View.VISIBLE, main.getVisibility());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
    }

    @Test
    public void crashReportsFollowTheStoredConsent() {
        // commit writes synchronously, so the flag is stored before the activity starts and reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("GOOGLE", true).commit();
        start(null);
        // The object reached through these lookups is expected to report true once the stored flag
        // was true before start.
        S4.t_2 arbiter = ((O4.d_2) C4.h_2.d().c(O4.d_2.class)).a.b;
        assertTrue(arbiter.g());
    }

    @Test
    public void deepLinkOpensTheFavouriteToDownload() {
        // The first activity only sends out a new intent for the link instead of navigating
        // itself.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("dalvifen://abc")));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(sent);

        // The test starts a second activity with the intent the first one sent, as the system
        // would.
        ActivityMain opened = start(sent);
        NavHostFragment host = host(opened);
        assertEquals(R.id.VC_FavInfo, host.getNavController().getCurrentDestination().getId());
        // This reads the arguments of the top back-stack entry, the one the link opened.
        Bundle args = host.getNavController().backStack.get(host.getNavController().backStack.size() - 1).arguments;
        // The link opens the favourite as new, and the text after the scheme, abc, arrives as
        // uploadUrl in the JSON and in the visible url view.
        assertTrue(args.getBoolean("isNew"));
        assertEquals("abc", app.json.FavJson.parse(args.getString("fav")).uploadUrl);
        android.widget.TextView url = opened.findViewById(0x7f0a001b);
        assertTrue(url.isShown());
        assertEquals("abc", url.getText().toString());
    }

    @Test
    public void toolbarFollowsTheDestinationAndGoesUp() {
        ActivityMain activity = start(null);
        NavHostFragment host = host(activity);
        // On the main destination, the toolbar slot holds a PlaceholderFragment under the tag
        // nav_logo.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("nav_logo") instanceof app.camera.PlaceholderFragment);

        // Clicking this main-screen button must move to a destination whose toolbar fragment is a
        // SettingsFragment under the tag nav_opts.
        host.getView().findViewById(0x7f0a0035).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment opts = activity.getSupportFragmentManager().findFragmentByTag("nav_opts");
        assertTrue(opts instanceof app.camera.SettingsFragment);
        android.view.ViewGroup slot = activity.findViewById(R.id.toolbar_fragment);
        // Exactly one child must be in the slot: the new fragment's view replaces the
        // placeholder's view instead of stacking on it.
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) == opts.getView() && opts.getView().isShown());

        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        java.util.ArrayList<View> up = new java.util.ArrayList<>();
        // The up button is found by its content description because Toolbar does not expose its
        // navigation button view.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentMain, host.getNavController().getCurrentDestination().getId());
        // Going up restores the main destination together with its placeholder fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("nav_logo") instanceof app.camera.PlaceholderFragment);
    }

    /**
     * A 360 by 640 dp screen gives little width, so the title, the menu items and the slot's view
     * are laid out tightly.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void toolbarTitleMenuItemsAndSlotDoNotOverlap() {
        ActivityMain activity = start(null);
        host(activity).getView().findViewById(R.id.actionButton4).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        // Collects the title's view first, then the view of each visible menu item, then the
        // slot's child.
        toolbar.findViewsWithText(views, toolbar.getTitle(), View.FIND_VIEWS_WITH_TEXT);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            if (toolbar.getMenu().getItem(i).isVisible()) {
                toolbar.findViewsWithText(views, toolbar.getMenu().getItem(i).getTitle(), View.FIND_VIEWS_WITH_TEXT);
            }
        }
        views.add(((android.view.ViewGroup) activity.findViewById(R.id.toolbar_fragment)).getChildAt(0));
        // Four views are expected, so a text that matched no view, or matched twice, fails here
        // before the overlap check.
        assertEquals(4, views.size());
        for (View a : views) {
            for (View b : views) {
                // Every pair of distinct views must have non-intersecting screen rectangles, and a
                // view is allowed to overlap itself.
                assertTrue(a == b || !Rect.intersects(bounds(a), bounds(b)));
            }
        }
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Builds a screen-space rectangle from the view's on-screen position and its laid-out
        // width and height.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void otherSchemesAreNoDeepLink() {
        // An https link is not the app's scheme, so no second activity is started.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://abc")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recreatedActivityKeepsItsModel() {
        // The controller keeps its handle across recreate, and get then returns the new activity
        // instance.
        org.robolectric.android.controller.ActivityController<ActivityMain> controller =
                Robolectric.buildActivity(ActivityMain.class).setup();
        ShadowLooper.idleMainLooper();
        app.camera.MainViewModel model = controller.get().viewModel;

        controller.recreate();
        ShadowLooper.idleMainLooper();
        // assertSame requires the recreated activity to hold the very same model instance, not a
        // new one with equal state.
        assertSame(model, controller.get().viewModel);
        assertTrue(host(controller.get()).getView().findViewById(R.id.mainButtons).isShown());
    }
}
