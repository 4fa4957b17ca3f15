// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (AndroidX CameraX), the name PreviewLoader casts to.
package app.provider;

import androidx.lifecycle.t_2;
import app.core.LensSelector;

public interface CameraBinder {
    void unbindAll();

    void bind(t_2 owner, LensSelector selector, Object... useCases);
}
