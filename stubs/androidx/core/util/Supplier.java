// Stand-in for androidx.core.util.Supplier (AndroidX Core).
package androidx.core.util;

public interface Supplier<T> {
    T get();
}
