// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo (AndroidX Fragment).
package app.anim;

public class EffectInfo {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
