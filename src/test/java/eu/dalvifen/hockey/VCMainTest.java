/*
 * Drives ActivityMain through its NavHostFragment and checks what the main screen starts, where it
 * navigates and what it stores. Each test builds the activity with start() and reads outgoing
 * intents back with nextStarted(). Most tests first commit the "GOOGLE" flag, because the consent
 * test shows the consent dialog appears when that flag is absent. SharedPreferences are read and
 * written directly through prefs(), so a value committed before start() is in place when the
 * activity is created.
 */
package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen: its buttons, the language picker, the consent question and the website item. */
@RunWith(RobolectricTestRunner.class)
public class VCMainTest {

    /**
     * Opens the same "shared_prefs" file that the stored language and consent answer are asserted
     * against.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs the activity up to resumed. Idling the main looper afterwards lets posted work,
     * such as fragment transactions and the consent dialog, run before a test looks at views.
     */
    private static ActivityMain start() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The cast is unchecked: the layout must hold a NavHostFragment under R.id.navHostFragment, or
     * this throws or returns null.
     */
    private static NavHostFragment host(ActivityMain activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    }

    /**
     * getNextStartedActivity removes the oldest recorded intent and returns null when none was
     * started, so each call consumes one intent.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenSymbolsFavouritesAndStore() {
        // commit() writes synchronously, so the flag is set before the activity reads it during
        // setup.
        prefs().edit().putBoolean("GOOGLE", true).commit();
        ActivityMain activity = start();
        NavHostFragment host = host(activity);
        View main = host.getView();

        // These buttons are found by raw numeric ids. If the layout's ids change, findViewById
        // returns null and performClick throws NullPointerException.
        main.findViewById(0x7f0a0034).performClick();
        Intent shop = nextStarted();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://www.store.example/", shop.getDataString());

        main.findViewById(0x7f0a0035).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingsSymbols, host.getNavController().getCurrentDestination().getId());
        // The last back-stack entry is the current destination. Its arguments carry the favourite
        // as a JSON string under "fav", which must parse to a symbols game.
        String fav = host.getNavController().backStack.get(host.getNavController().backStack.size() - 1).arguments.getString("fav");
        assertEquals(app.camera.GameType.CFGGameSymbols, app.json.FavJson.parse(fav).gameType);

        // After Back, the host's view is looked up again rather than reusing main, since returning
        // to the screen may give the fragment a new view.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        host.getView().findViewById(0x7f0a0031).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.VC_Favorite, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void languageButtonStoresTheLanguageAndNamesIt() {
        prefs().edit().putBoolean("GOOGLE", true).commit();
        ActivityMain activity = start();
        View main = host(activity).getView();
        View languages = main.findViewById(0x7f0a0024);
        // The language panel starts hidden. The first click only toggles it visible, and a second
        // click on a language button stores and shows the choice.
        assertEquals(View.GONE, languages.getVisibility());

        main.findViewById(0x7f0a0023).performClick();
        assertEquals(View.VISIBLE, languages.getVisibility());
        main.findViewById(0x7f0a0026).performClick();
        ShadowLooper.idleMainLooper();

        // The default of -1 makes a missing key fail the assertion rather than match index 0.
        assertEquals(1, prefs().getInt("LANGUAGE", -1));
        assertTrue(textShown(main, "Deutsch"));
    }

    @Test
    public void languageButtonsShowAtAButtonsSize() {
        View main = host(start()).getView();
        main.findViewById(R.id.menuButton).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup languages = main.findViewById(R.id.languages);
        // Converts 48 dp to pixels. For example, at density 1.5 this is 72, so every language
        // child must measure at least 72 by 72 px.
        int size = Math.round(48 * main.getResources().getDisplayMetrics().density);
        for (int i = 0; i < languages.getChildCount(); i++) {
            assertTrue(languages.getChildAt(i).getWidth() >= size && languages.getChildAt(i).getHeight() >= size);
        }
    }

    @Test
    public void consentIsAskedOnceAndItsAnswerStored() {
        ActivityMain activity = start();
        // No "GOOGLE" flag is committed here, so the consent dialog is expected right after start.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("GOOGLE", false));
        assertFalse(dialog.isShowing());

        // reset() clears the shadow's record of the latest dialog. Without it, the second start()
        // would still report the first dialog instead of null.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void websiteItemOpensTheWebsite() {
        prefs().edit().putBoolean("GOOGLE", true).commit();
        ActivityMain activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_main_website, 0));
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.rinkapp.example/", intent.getDataString());
    }

    /**
     * Depth-first search for a TextView whose text equals text as plain characters. The first
     * matching TextView ends the search, and its isShown() (it and all its ancestors visible) is
     * the answer.
     */
    static boolean textShown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textShown(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
