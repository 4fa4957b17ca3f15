// Stand-in for androidx.camera.core.impl.Config (AndroidX CameraX).
package app.imaging;

import java.util.Set;

public interface ConfigBundle {
    Object get(Object option);

    Set<Object> keys();
}
