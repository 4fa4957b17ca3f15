// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras (AndroidX Lifecycle): the concrete
// CreationExtras that owners hand out.
package androidx.lifecycle.viewmodel;

public class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
    }

    public <T> void set(CreationExtras.Key<T> key, T value) {
        map.put(key, value);
    }
}
