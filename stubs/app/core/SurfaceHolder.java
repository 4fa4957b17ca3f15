// Stand-in for androidx.camera.core.SafeCloseImageReaderProxy (AndroidX CameraX).
package app.core;

import app.camera.SurfaceProvider;
import app.imaging.ImageReaderSource;

public class SurfaceHolder {
    public final SurfaceProvider reader;

    public SurfaceHolder(SurfaceProvider reader) {
        this.reader = reader;
    }

    public void safeClose() {
        // Closes now; CameraX waits for outstanding images.
        if (reader instanceof ImageReaderSource) ((ImageReaderSource) reader).close();
    }
}
