// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras (AndroidX Lifecycle), obfuscated
// CreationExtras name; the concrete type owners hand out.
package b1;

public class e_2 extends viewmodel.ModelExtras {
    public e_2() {
    }

    public <T> void set(viewmodel.CreationExtras.Key<T> key, T value) {
        map.put(key, value);
    }
}
