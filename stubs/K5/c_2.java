// Stand-in for an ImageReaderProxy wrapper of CameraX (AndroidX CameraX, NoMetadataImageReader), obfuscated name.
package K5;

import android.view.Surface;
import app.camera.SurfaceProvider;
import app.imaging.ImageListener;
import java.util.concurrent.Executor;

public class c_2 implements C.W_2 {
    public final SurfaceProvider reader;

    public c_2(SurfaceProvider reader) {
        this.reader = reader;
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
