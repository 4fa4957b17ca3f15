// Stand-in for com.google.firebase.components.Dependency (Firebase components).
package app.dependency;

public class Dependency {
    public final SymbolDao key;
    /** 0 required, 1 optional, 2 set */
    public final int type;
    /** 0 direct, 1 provider, 2 deferred */
    public final int injection;

    public Dependency(SymbolDao key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
