// Stand-in for androidx.savedstate.SavedStateRegistryController (AndroidX SavedState): savedStateRegistry is its
// registry.
package androidx.savedstate;

/**
 * AndroidX builds it with create(owner); this one is made with new.
 */
public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
}
