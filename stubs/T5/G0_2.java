// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX Lifecycle), obfuscated name; E = get(KClass, key).
package T5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class G0_2 extends ViewModelProvider {
    public G0_2(ViewModelStore store, ViewModelProvider.Factory factory, viewmodel.CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel E(kotlin.reflect.KClass modelClass, String key) {
        return get(key, (Class<ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
