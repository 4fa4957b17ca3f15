// Stand-in for androidx.lifecycle.Lifecycle.State (AndroidX Lifecycle), obfuscated name: the constants of the enum.
package androidx.lifecycle;

public interface o_2 {
    Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    Lifecycle.State CREATED = Lifecycle.State.CREATED;
    Lifecycle.State STARTED = Lifecycle.State.STARTED;
    Lifecycle.State RESUMED = Lifecycle.State.RESUMED;
}
