// Stand-in for androidx.camera.lifecycle.LifecycleCameraRepository.LifecycleCameraRepositoryObserver (AndroidX CameraX).
package app.camerastate;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Unlike CameraX, it reacts to no lifecycle events.
 */
public class LifecycleCameraObserver implements LifecycleObserver {
    public final LifecycleOwner owner;
    /** The camera repository (SharedHolder kind 6). */
    public final Object repository;

    public LifecycleCameraObserver(LifecycleOwner owner, Object repository) {
        this.owner = owner;
        this.repository = repository;
    }
}
