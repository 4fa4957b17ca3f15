// Stand-in for a CameraX FutureCallback (AndroidX CameraX) that releases a Surface and its SurfaceTexture once the
// deferrable surface terminated.
package app.capture;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.futures.ClickListener;

public class SurfaceReleaser implements ClickListener<Object> {
    public final Surface surface;
    public final SurfaceTexture texture;
    public final int kind;
    public final boolean flag;

    public SurfaceReleaser(Surface surface, SurfaceTexture texture, int kind, boolean flag) {
        this.surface = surface;
        this.texture = texture;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onResultReady(Object result) {
        surface.release();
        texture.release();
    }

    @Override
    public void onResultError(Throwable t) {
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
    }
}
