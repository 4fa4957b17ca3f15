// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (AndroidX Lifecycle), obfuscated name:
// e = onCreate; implementers take the owner as LifecycleOwner or as t_2.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    @Override
    default void onCreate(LifecycleOwner owner) { e(owner); }

    default void e(LifecycleOwner owner) { if (owner instanceof t_2) e((t_2) owner); }

    default void e(t_2 owner) {}

    @Override
    default void onStart(LifecycleOwner owner) { if (owner instanceof t_2) onStart((t_2) owner); }

    default void onStart(t_2 owner) {}

    @Override
    default void onResume(LifecycleOwner owner) { if (owner instanceof t_2) onResume((t_2) owner); }

    default void onResume(t_2 owner) {}

    @Override
    default void onPause(LifecycleOwner owner) { if (owner instanceof t_2) onPause((t_2) owner); }

    default void onPause(t_2 owner) {}

    @Override
    default void onStop(LifecycleOwner owner) { if (owner instanceof t_2) onStop((t_2) owner); }

    default void onStop(t_2 owner) {}

    @Override
    default void onDestroy(LifecycleOwner owner) { if (owner instanceof t_2) onDestroy((t_2) owner); }

    default void onDestroy(t_2 owner) {}
}
