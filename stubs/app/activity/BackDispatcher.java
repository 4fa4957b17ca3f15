// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX Activity): the last added enabled callback
// whose owner is started takes the back press; Callback stands for OnBackPressedCallback.
package app.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    private final List<Callback> active = new ArrayList<>();

    public abstract static class Callback {
        private boolean enabled;
        Runnable removal;

        public Callback(boolean enabled) {
            this.enabled = enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final void remove() {
            if (removal != null) removal.run();
        }

        public abstract void handleOnBackPressed();
    }

    /** The callback is active while the owner is started and goes away when the owner is destroyed. */
    public void addCallback(LifecycleOwner owner, Callback callback) {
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
            Callback callback = active.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
