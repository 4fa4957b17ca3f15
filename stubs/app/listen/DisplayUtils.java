// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation.State.applyState (AndroidX Fragment):
// state 0 REMOVED, 1 VISIBLE, 2 GONE, 3 INVISIBLE.
package app.listen;

import android.view.View;
import android.view.ViewGroup;

public final class DisplayUtils {
    private DisplayUtils() {}

    public static void applyState(View view, int state) {
        switch (state) {
            case 0:
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                break;
            case 1: view.setVisibility(View.VISIBLE); break;
            case 2: view.setVisibility(View.GONE); break;
            case 3: view.setVisibility(View.INVISIBLE); break;
            default: break;
        }
    }
}
