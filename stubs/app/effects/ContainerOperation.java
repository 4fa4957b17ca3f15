// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (AndroidX Fragment), the fields its
// container-change callback reads: the fragment and the final view state (see app.listen.DisplayUtils).
package app.effects;

public class ContainerOperation extends Y0.d0_2 {
    public final fragment.BaseFragment fragment;
    public final int finalState;

    public ContainerOperation(fragment.BaseFragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
