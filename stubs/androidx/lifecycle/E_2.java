// Stand-in for androidx.lifecycle.Observer (AndroidX Lifecycle), obfuscated name; a = onChanged.
package androidx.lifecycle;

public interface E_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
