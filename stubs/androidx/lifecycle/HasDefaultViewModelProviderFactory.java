// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (AndroidX Lifecycle).
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    /**
     * Abstract here; the library gives a default returning empty extras.
     */
    androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras();
}
