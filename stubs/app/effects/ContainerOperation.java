// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (AndroidX Fragment), the fields its
// container-change callback reads: the fragment and the final view state (see app.listen.DisplayUtils).
package app.effects;

public class ContainerOperation extends Y0.d0_2 {
    public final androidx.fragment.app.Fragment fragment;
    public final int finalState;

    public ContainerOperation(androidx.fragment.app.Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
