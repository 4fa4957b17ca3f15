// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX Lifecycle).
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final Factory factory;
    private final androidx.lifecycle.viewmodel.CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) return modelClass.cast(viewModel);
        // Here the extras go to the factory unchanged, unlike AndroidX, which copies them and adds
        // the key under VIEW_MODEL_KEY first.
        T created = factory.create(modelClass, extras);
        store.put(key, created);
        return created;
    }

    /** The model of the class under the key (the Kotlin get(KClass, key) form). */
    @SuppressWarnings("unchecked")
    public ViewModel get(kotlin.reflect.KClass modelClass, String key) {
        return get(key, (Class<ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
            return create(modelClass);
        }
    }
}
