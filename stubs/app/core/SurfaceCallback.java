// Stand-in for an ImageReaderProxy.OnImageAvailableListener of CameraX's CaptureNode (AndroidX CameraX): it takes
// the next image and closes it.
package app.core;

import app.imaging.ImageListener;
import app.imaging.ImageReaderSource;

public class SurfaceCallback implements ImageListener {
    public final int kind;
    public final DeferrableSurfaceHolder owner;

    public SurfaceCallback(int kind, DeferrableSurfaceHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        // The image is closed unused here, whereas CaptureNode passes it on for processing.
        ImageFrame image = reader.acquireNextImage();
        if (image != null) image.close();
    }
}
