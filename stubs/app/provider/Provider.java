// Stand-in for com.google.firebase.inject.Provider (Firebase components).
package app.provider;

public interface Provider {
    Object get();
}
