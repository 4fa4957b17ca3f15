// Stand-in for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener (AndroidX CameraX).
package app.imaging;

public interface ImageListener {
    void onImageAvailable(ImageReaderSource reader);
}
