// Stand-in for androidx.camera.video.internal.BufferProvider (AndroidX CameraX camera-video): observers of its
// state with their executors.
package app.encoder;

import java.util.LinkedHashMap;
import java.util.Map;

public class BufferProvider {
    public final Map<Object, Object> observers = new LinkedHashMap<>();
    public final Map<Object, Object> executors = observers;
    public Object state = app.buffer.BufferState.INACTIVE;
}
