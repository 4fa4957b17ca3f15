// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX Activity): the last added enabled callback
// whose owner is started takes the back press.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    private final List<OnBackPressedCallback> active = new ArrayList<>();

    /** The callback is active while the owner is started and goes away when the owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                if (!active.contains(callback)) active.add(callback);
            } else if (event == Lifecycle.Event.ON_STOP) {
                active.remove(callback);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        };
        callback.removal = () -> {
            active.remove(callback);
            lifecycle.removeObserver(observer);
        };
        lifecycle.addObserver(observer);
    }

    /** False when no callback took the back press. */
    public boolean onBackPressed() {
        for (int i = active.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = active.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
