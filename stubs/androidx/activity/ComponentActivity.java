// Stand-in for androidx.activity.ComponentActivity (AndroidX Activity): lifecycle registry, ViewModelStore,
// saved-state registry, context-available listeners, activity-result registry and MenuProviders.
package androidx.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends androidx.core.app.ComponentActivity implements androidx.lifecycle.LifecycleOwner,
        androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {

    public final androidx.savedstate.SavedStateRegistryController savedStateRegistryController = new androidx.savedstate.SavedStateRegistryController();
    public final androidx.activity.result.ActivityResultRegistry activityResultRegistry = new androidx.activity.result.ActivityResultRegistry(this);
    private final List<androidx.activity.contextaware.OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final List<MenuProvider> menuProviders = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();
    private androidx.lifecycle.ViewModelStore viewModelStore;
    private androidx.lifecycle.ViewModelProvider.Factory defaultFactory;

    public ComponentActivity() {
        lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void addOnContextAvailableListener(androidx.activity.contextaware.OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.savedStateRegistry.performRestore(savedInstanceState);
        for (androidx.activity.contextaware.OnContextAvailableListener listener : new ArrayList<>(contextListeners)) listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        // Only the saved-state registry is saved; the library also saves the activity-result
        // registry's request codes and pending results here.
        savedStateRegistryController.savedStateRegistry.performSave(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof androidx.lifecycle.ViewModelStore ? (androidx.lifecycle.ViewModelStore) kept : new androidx.lifecycle.ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) defaultFactory = new DefaultFactory(getApplication());
        return defaultFactory;
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Always empty; the library's extras carry the Application, the saved-state and
        // ViewModelStore owners, and the intent's extras.
        return new androidx.lifecycle.viewmodel.MutableCreationExtras();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) onBackPressedFallback();
    }

    /** What back does when no OnBackPressedCallback takes it. */
    protected void onBackPressedFallback() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** addMenuProvider(provider, owner): the provider goes away when the owner is destroyed. */
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner) {
        menuProviders.add(provider);
        invalidateMenu();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) removeMenuProvider(provider);
        });
    }

    public final void i(MenuProvider provider, LifecycleOwner owner) {
        addMenuProvider(provider, owner);
    }

    public void removeMenuProvider(MenuProvider provider) {
        if (menuProviders.remove(provider)) invalidateMenu();
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        for (MenuProvider provider : new ArrayList<>(menuProviders)) provider.onCreateMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (MenuProvider provider : new ArrayList<>(menuProviders)) provider.onPrepareMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) return true;
        for (MenuProvider provider : new ArrayList<>(menuProviders)) if (provider.onMenuItemSelected(item)) return true;
        return false;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        for (MenuProvider provider : new ArrayList<>(menuProviders)) provider.onMenuClosed(menu);
        super.onOptionsMenuClosed(menu);
    }

    /** The default factory (SavedStateViewModelFactory): (Application), (SavedStateHandle) or no-arg constructors. */
    public static final class DefaultFactory implements androidx.lifecycle.ViewModelProvider.Factory {
        private final Application application;

        public DefaultFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            try {
                for (java.lang.reflect.Constructor<?> c : modelClass.getConstructors()) {
                    Class<?>[] types = c.getParameterTypes();
                    // Any one-argument constructor that accepts the application matches here; the
                    // library passes the Application only to AndroidViewModel subclasses.
                    if (types.length == 1 && types[0].isInstance(application)) return modelClass.cast(c.newInstance(application));
                    // A new, empty SavedStateHandle; the library's factory restores the handle
                    // from saved state.
                    if (types.length == 1 && types[0] == androidx.lifecycle.SavedStateHandle.class) return modelClass.cast(c.newInstance(new androidx.lifecycle.SavedStateHandle()));
                }
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
