// Stand-in for androidx.camera.core.impl.ImageReaderProxy (AndroidX CameraX), SharedHolder's name.
package app.camera;

import android.view.Surface;
import app.core.SurfaceCallback;
import app.imaging.ImageListener;
import java.util.concurrent.Executor;

public interface SurfaceProvider {
    Surface getSurface();

    void setListener(ImageListener listener, Executor executor);

    default void addCallback(SurfaceCallback callback, Executor executor) {
        setListener(callback, executor);
    }
}
