// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController (AndroidX Fragment): the container it runs in.
package app.effects;

import android.view.ViewGroup;

public class EffectsController {
    public final ViewGroup container;

    public EffectsController(ViewGroup container) {
        this.container = container;
    }
}
