// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (AndroidX CameraX), the name PreviewLoader casts to.
package app.provider;

import androidx.lifecycle.LifecycleOwner;
import app.core.LensSelector;

public interface CameraBinder {
    void unbindAll();

    void bind(LifecycleOwner owner, LensSelector selector, Object... useCases);
}
