package eu.dalvifen.hockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app starts on its main screen, inside the activity's nav host and under its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void startsOnTheMainScreen() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ShadowLooper.idleMainLooper();

        NavHostFragment host = (NavHostFragment) activity.w().C(R.id.navHostFragment);
        assertEquals(R.id.fragmentMain, host.W().h().destinationId);
        View main = host.getView().findViewById(R.id.mainButtons);
        assertEquals(View.VISIBLE, main.getVisibility());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
    }
}
