// Stand-in for the lifecycle observer that androidx.activity.ComponentActivity registers to hand its
// OnBackPressedDispatcher the back-invoked callback (AndroidX Activity).
package app.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class DispatcherObserver implements LifecycleEventObserver {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    public DispatcherObserver(androidx.activity.OnBackPressedDispatcher dispatcher, int kind, androidx.activity.ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Does nothing here; the ComponentActivity observer gives the dispatcher the activity's
     * back-invoked dispatcher on ON_CREATE.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
