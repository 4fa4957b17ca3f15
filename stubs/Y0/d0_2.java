// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (AndroidX Fragment).
package Y0;

public class d0_2 {
}
