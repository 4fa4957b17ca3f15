// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle), obfuscated name; k = setValue, i = postValue.
// The readable MutableLiveData extends it, as the code hands MutableLiveData objects to D_2 names.
package androidx.lifecycle;

public class D_2<T> extends A_2<T> {
    public D_2(T value) {
        super(value);
    }

    public D_2() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
