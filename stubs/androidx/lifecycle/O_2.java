// Stand-in for androidx.lifecycle.SavedStateHandle.SavingStateLiveData (AndroidX Lifecycle), obfuscated name;
// l = key, m = handle.
package androidx.lifecycle;

public class O_2<T> extends MutableLiveData<T> {
    public String l;
    public SavedStateHandle m;

    public O_2(T value) {
        super(value);
    }

    public O_2() {
        super();
    }

    @Override
    public void setValue(T value) {
        if (m != null) m.a.put(l, value);
        super.setValue(value);
    }
}
