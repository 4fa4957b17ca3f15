// Stand-in for androidx.camera.core.ImageReaderProxys (AndroidX CameraX): createIsolatedReader.
package app.core;

public class ImageUtils {
    public static Object createImage(int width, int height, int format, int maxImages) {
        return new ImageSurfaceProvider(width, height, format, maxImages);
    }
}
