// Stand-in for androidx.lifecycle.ViewModel (AndroidX Lifecycle), obfuscated name; c = onCleared.
package androidx.lifecycle;

public abstract class Z_2 extends ViewModel {
    @Override
    protected void onCleared() {
        c();
    }

    public void c() {}
}
