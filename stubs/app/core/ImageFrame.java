// Stand-in for androidx.camera.core.ImageProxy (AndroidX CameraX), over an android.media.Image.
package app.core;

import android.media.Image;

public class ImageFrame implements AutoCloseable {
    public final Image image;

    public ImageFrame(Image image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }
}
