// Stand-in for androidx.core.util.Supplier (AndroidX Core).
package app.provider;

public interface Disposable {
    Object get();
}
