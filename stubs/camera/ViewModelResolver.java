// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX Lifecycle), another name; get(KClass, key).
package camera;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class ViewModelResolver extends ViewModelProvider {
    public ViewModelResolver(ViewModelStore store, ViewModelProvider.Factory factory, viewmodel.CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(kotlin.reflect.KClass modelClass, String key) {
        return get(key, (Class<ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
