// Stand-in for androidx.camera.lifecycle.LifecycleCamera (AndroidX CameraX): a lifecycle owner's use cases.
package app.camerastate;

import androidx.lifecycle.LifecycleOwner;
import app.usecase.UseCaseException;
import app.usecase.UseCaseGroup;
import java.util.ArrayList;
import java.util.List;

public class LifecycleCamera {
    public final LifecycleOwner lifecycleOwner;
    public final UseCaseGroup useCaseGroup;
    private final List<Object> useCases = new ArrayList<>();
    public boolean suspended;

    public LifecycleCamera(LifecycleOwner lifecycleOwner, UseCaseGroup useCaseGroup) {
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseGroup = useCaseGroup;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public List<Object> getUseCases() {
        return useCases;
    }

    /**
     * Only stores them; CameraX adds them to the camera and throws when they are unsupported.
     */
    public void bindUseCases(List useCases) throws UseCaseException {
        this.useCases.addAll(useCases);
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }
}
