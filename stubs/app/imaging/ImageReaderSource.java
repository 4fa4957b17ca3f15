// Stand-in for androidx.camera.core.impl.ImageReaderProxy (AndroidX CameraX).
package app.imaging;

import app.core.ImageFrame;

public interface ImageReaderSource extends app.camera.SurfaceProvider {
    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    void close();

    void clearListener();
}
