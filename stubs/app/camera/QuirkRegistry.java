// Stand-in for androidx.camera.core.impl.Quirks (AndroidX CameraX): the quirks of a device, by class.
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class QuirkRegistry {
    public final List<Object> quirks = new ArrayList<>();

    public Object find(Class<?> type) {
        for (Object q : quirks) if (type.isInstance(q)) return q;
        return null;
    }

    public Object get(Class<?> type) {
        return find(type);
    }
}
