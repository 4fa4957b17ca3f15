// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle), obfuscated name.
package androidx.lifecycle;

public abstract class A_2<T> extends LiveData<T> {
    public A_2(T value) {
        super(value);
    }

    public A_2() {
        super();
    }
}
