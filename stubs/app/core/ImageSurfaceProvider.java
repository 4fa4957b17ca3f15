// Stand-in for androidx.camera.core.MetadataImageReader (AndroidX CameraX): an ImageReaderProxy over an
// android.media.ImageReader.
package app.core;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import app.imaging.ImageListener;
import app.imaging.ImageReaderSource;
import java.util.concurrent.Executor;

public class ImageSurfaceProvider implements ImageReaderSource {
    public final ImageReader reader;

    public ImageSurfaceProvider(int width, int height, int format, int maxImages) {
        reader = ImageReader.newInstance(width, height, format, maxImages);
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void setListener(ImageListener listener, Executor executor) {
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)),
                new Handler(Looper.getMainLooper()));
    }

    /**
     * Images are not matched with capture metadata here, unlike MetadataImageReader.
     */
    @Override
    public ImageFrame acquireLatestImage() {
        Image image = reader.acquireLatestImage();
        return image == null ? null : new ImageFrame(image);
    }

    @Override
    public ImageFrame acquireNextImage() {
        Image image = reader.acquireNextImage();
        return image == null ? null : new ImageFrame(image);
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public void clearListener() {
        reader.setOnImageAvailableListener(null, null);
    }
}
