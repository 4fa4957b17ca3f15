// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX Lifecycle), obfuscated name; the type owners hand out.
package androidx.lifecycle;

public class c0_2 extends ViewModelStore {
}
