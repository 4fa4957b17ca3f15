// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo (AndroidX Fragment).
package app.effects;

public class AnimationInfo extends app.anim.EffectInfo {
}
