// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX Lifecycle), obfuscated name.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
