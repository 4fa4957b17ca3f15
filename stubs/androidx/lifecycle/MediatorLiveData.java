// Stand-in for androidx.lifecycle.MediatorLiveData (AndroidX Lifecycle); the work is in C_2, its obfuscated name.
package androidx.lifecycle;

public class MediatorLiveData<T> extends C_2<T> {
    public MediatorLiveData(T value) {
        super(value);
    }

    public MediatorLiveData() {
        super();
    }
}
