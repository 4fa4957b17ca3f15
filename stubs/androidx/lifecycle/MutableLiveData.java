// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle); the work is in D_2, its obfuscated name.
package androidx.lifecycle;

public class MutableLiveData<T> extends D_2<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }
}
