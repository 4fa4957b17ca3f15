// Stand-in for androidx.core.util.Consumer (AndroidX Core).
package app.function;

public interface Disposable {
    void accept(Object value);
}
