// Stand-in for com.bumptech.glide.manager.LifecycleLifecycle (Glide).
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/** A lifecycle and the listeners added for it. */
public class LifecycleTracker {
    public final Lifecycle lifecycle;
    public final ArrayList<LoadListener> listeners = new ArrayList<>();

    public LifecycleTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addListener(LoadListener listener) {
        listeners.add(listener);
    }
}
