// Stand-in for androidx.core.util.Consumer (AndroidX Core).
package app.callback;

public interface ValueConsumer {
    void accept(Object value);
}
