// Stand-in for androidx.lifecycle.ViewModel (AndroidX Lifecycle).
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {}

    /**
     * Here clear only calls onCleared; AndroidX's clear also closes the Closeable objects attached
     * to the model.
     */
    final void clear() {
        onCleared();
    }
}
