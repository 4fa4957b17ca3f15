// Stand-in for androidx.camera.core.impl.CaptureConfig.Builder (AndroidX CameraX): its camera capture callbacks and
// tag bundle (g, with the map a); b = addCameraCaptureCallback.
package app.camera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavInfoBinding {
    public int templateType = -1;
    public final List<Object> callbacks = new ArrayList<>();
    public final TagBundle g = new TagBundle();

    public void b(Object callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    /** The CaptureConfig is the builder's values. */
    public Object build() {
        return this;
    }

    /** MutableTagBundle. */
    public static class TagBundle {
        public final Map<String, Object> a = new HashMap<>();
    }
}
