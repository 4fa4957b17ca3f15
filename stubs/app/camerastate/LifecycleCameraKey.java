// Stand-in for androidx.camera.lifecycle.LifecycleCameraRepository.Key (AndroidX CameraX).
package app.camerastate;

import androidx.lifecycle.LifecycleOwner;
import java.util.Objects;

public class LifecycleCameraKey {
    public final LifecycleOwner owner;
    public final Object cameraId;

    public LifecycleCameraKey(LifecycleOwner owner, Object cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LifecycleCameraKey && ((LifecycleCameraKey) o).owner == owner
                && Objects.equals(((LifecycleCameraKey) o).cameraId, cameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), cameraId);
    }
}
