// Stand-in for androidx.camera.core.impl.LiveDataObservable.LiveDataObserverAdapter (AndroidX CameraX): hands
// LiveData values to a CameraX observer on its executor.
package app.capture;

import androidx.lifecycle.Observer;
import java.util.concurrent.Executor;

public class Event implements Observer<Object> {
    public final CaptureListener observer;
    public final Executor executor;

    public Event(CaptureListener observer, Executor executor) {
        this.observer = observer;
        this.executor = executor;
    }

    @Override
    public void onChanged(Object value) {
        executor.execute(() -> observer.onUpdate((app.status.StreamStatus) value));
    }
}
