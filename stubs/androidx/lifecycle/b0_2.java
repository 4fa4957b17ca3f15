// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (AndroidX Lifecycle), obfuscated name; the type owners hand out.
package androidx.lifecycle;

public interface b0_2 extends ViewModelProvider.Factory {
}
