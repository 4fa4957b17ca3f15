/*
 * Cleans up a texture-backed surface when a frame is received: it detaches the frame listener,
 * releases the texture and the surface, decrements the owning worker's open count and asks the
 * worker to release if idle.
 */
package app.worker;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.core.Frame;
import androidx.core.util.Consumer;

public final class TextureReleaseCallback implements Consumer {
    public final Worker owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public TextureReleaseCallback(Worker worker, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = worker;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        Frame frame = (Frame) obj;
        Worker worker = this.owner;
        worker.getClass();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // The count drops before releaseIfIdle so that check already sees this surface as gone.
        worker.openCount--;
        worker.releaseIfIdle();
    }
}
