// Stand-in for androidx.camera.core.SafeCloseImageReaderProxy (AndroidX CameraX), obfuscated name.
package A;

import android.view.Surface;
import app.camera.SurfaceProvider;
import app.imaging.ImageListener;
import java.util.concurrent.Executor;

/**
 * Only forwards to the wrapped reader; CameraX's version also tracks and closes the images it
 * hands out.
 */
public class V_2 extends app.core.SurfaceHolder implements C.W_2 {
    public V_2(SurfaceProvider reader) {
        super(reader);
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void setListener(ImageListener listener, Executor executor) {
        reader.setListener(listener, executor);
    }
}
