// Stand-in for the CameraX camera2 CameraControlSessionCallback (AndroidX CameraX): capture callbacks with their
// executors.
package app.preview;

import android.util.ArrayMap;
import java.util.HashSet;

public class CallbackRegistry {
    public final HashSet<Object> callbackSet = new HashSet<>();
    public final ArrayMap<Object, Object> executors = new ArrayMap<>();
}
