// Stand-in for com.google.firebase.components.ComponentContainer (Firebase components).
package app.dependency;

import java.util.Set;

import app.provider.Provider;

public interface DependencyContainer {
    Object get(Class cls);

    Object get(SymbolDao key);

    Set getSet(SymbolDao key);

    Provider getProvider(Class cls);

    Provider getProvider(SymbolDao key);

    Deferred getDeferred(Class cls);

    Deferred getDeferred(SymbolDao key);
}
