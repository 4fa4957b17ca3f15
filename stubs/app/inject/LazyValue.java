// Stand-in for com.google.firebase.inject.Provider (Firebase components), the sessions code's name.
package app.inject;

public interface LazyValue {
    Object get();
}
